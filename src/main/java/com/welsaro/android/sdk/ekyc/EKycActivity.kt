/*
 * Collects merchant eKYC details in a Compose form, captures document photos through the camera
 * and an image cropper, and runs a fingerprint capture through an external service that is reached
 * by intents. The companion's launch stores the config in the EKycApp singleton before starting
 * the activity, and every config read here goes through that singleton. For photos,
 * askCameraPermissions leads to dispatchTakePictureIntent, then to the camera result, then to the
 * cropper, and finally a Base64 string lands in viewModel.aadharFront or aadharBack, depending on
 * settingImageFor. For fingerprints, a tap in ShowRdServiceList sets selectedRdPackageName and
 * sends an info request; the info result builds PidOptions XML and sends a capture request; the
 * capture result is merged with deviceInfo and handed to viewModel.ekyc. The info step has to
 * finish before the capture step, because it is the one that fills deviceInfo.
 */
package com.welsaro.android.sdk.ekyc

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.lordafen.aepssdk.data.CaptureResponse
import com.lordafen.aepssdk.data.DeviceInfo
import com.lordafen.aepssdk.util.xml.FormXML
import com.lordafen.aepssdk.util.xml.SplitXML
import com.welsaro.android.sdk.ekyc.theme.MicroATMEKYCTheme
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Also owns the result handling for every activity it starts, so onActivityResult is the one place
 * where camera, crop and fingerprint flows continue after leaving the screen.
 */
class EKycActivity : ComponentActivity() {

    /**
     * Absolute path of the temp file that the camera writes into. It is set by createImageFile and
     * read when the camera returns. It is saved in onSaveInstanceState and restored in onCreate,
     * so it survives the activity being recreated while the camera app is in front.
     */
    private var currentPhotoPath: String? =null
    /**
     * Parsed from the DEVICE_INFO extra in the fingerprint info result and read later in the
     * capture result. Being lateinit, reading it before the info step has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceInfo: DeviceInfo
    /**
     * Plain field, not Compose state, so changing it does not trigger a recomposition; it only
     * takes effect on the next recomposition caused by some other state change.
     */
    private var showPinInput: Boolean = false
    private var imageUri: Uri? = null
    /**
     * Slot key from IMAGES that decides whether the next cropped image fills the front or the back
     * field. It is set before any permission prompt or camera launch, and it is carried through
     * onSaveInstanceState.
     */
    private lateinit var settingImageFor: String
    /**
     * Must be assigned before any composable or result handler here runs, since every form field,
     * validation check and submit call reads or writes it.
     */
    lateinit var viewModel: EKycViewModel
    private val TAKE_PICTURE = 1
    /**
     * Package name of the service row the user tapped. The info result compares it against fixed
     * names to pick the PidOptions XML, and a name that matches none of them keeps the XML built
     * by FormXML.
     */
    lateinit var selectedRdPackageName:String
    /**
     * Stores the target slot first, so the crop result knows where to put the image even when a
     * permission dialog comes in between. If either CAMERA or WRITE_EXTERNAL_STORAGE is missing,
     * it asks for both at once; otherwise it goes straight to the camera.
     */
    private fun askCameraPermissions(settingImageFor: String) {
        this.settingImageFor = settingImageFor
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onRequestPermissionsResult under CAMERA_PERM_CODE, and that
            // handler calls dispatchTakePictureIntent when the first result is granted.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                IMAGES.CAMERA_PERM_CODE
            );
        } else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Checks only the image slots that are enabled, and stops at the first missing one with its
     * own toast. For example, if front is enabled and aadharFront is null, the front toast shows
     * and false is returned without looking at the back. An empty string counts as missing, just
     * like null. Text fields are not checked here.
     */
    private fun checkValidation(): Boolean {
        if (viewModel.aadharFrontEnabled.value) {
            if (viewModel.aadharFront.value.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.fingpay_ekyc_error_aadhar_front), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        if (viewModel.aadharBackEnabled.value) {
            if (viewModel.aadharBack.value.isNullOrEmpty()) {
                Toast.makeText(this, getString(R.string.fingpay_ekyc_error_aadhar_back), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp only builds the file name prefix; createTempFile adds its own random part,
        // so two calls within the same second still produce different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = this.applicationContext.cacheDir
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            // Side effect that onActivityResult depends on: the camera result carries no path, so
            // this field is the only link to the photo.
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Reverses encodeImage: Base64.DEFAULT on decode accepts the line breaks that encodeImage's
     * DEFAULT flag puts into the text.
     */
    private fun decodeImage(data: String): Bitmap {
        val b: ByteArray = Base64.decode(data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(b, 0, b.size)
    }

    /**
     * Does nothing at all when no app can handle ACTION_IMAGE_CAPTURE. Because EXTRA_OUTPUT is
     * set, the camera writes the full-size photo into the temp file instead of returning a
     * thumbnail in the result intent.
     */
    private fun dispatchTakePictureIntent() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    Toast.makeText(this, "Error creating image file", Toast.LENGTH_SHORT)
                        .show()
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The FileProvider authority comes from the SDK config. It has to match a
                    // provider declared for the host app, or getUriForFile throws
                    // IllegalArgumentException.
                    val ekycConfig = EKycApp.getInstance().eKycConfig
                    val photoURI: Uri = FileProvider.getUriForFile(
                        this,
                        ekycConfig?.fileProvider.toString(),
                        it
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    // Returns under CAMERA_REQUEST_CODE, which is the first branch in
                    // onActivityResult; from there the photo goes on to the cropper.
                    startActivityForResult(takePictureIntent, IMAGES.CAMERA_REQUEST_CODE)
                } ?: Toast.makeText(
                    this, "Photo file is null", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Re-encodes the cropped bitmap at JPEG quality 100. Base64.DEFAULT breaks lines every 76
     * characters. The resulting string is what the view model stores and what decodeImage reads
     * back for the preview.
     */
    private fun encodeImage(imageBitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val imageBytes = baos.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }


    private fun getFileExt(contentUri: Uri): String? {
        val c: ContentResolver = contentResolver
        val mime: MimeTypeMap = MimeTypeMap.getSingleton()
        return mime.getExtensionFromMimeType(c.getType(contentUri))
    }

    /**
     * Returns false for null. Trimming with the predicate it <= ' ' strips spaces and control
     * characters, so " \t" gives false while " a " gives true.
     */
    private fun isValidString(data: String?): Boolean {
        data ?: return false;
        return data.trim { it <= ' ' }.isNotEmpty();
    }

    /**
     * Lays the submit button over the bottom of the scrolling form instead of placing it after the
     * form. That is why the form ends with a tall spacer. Submitting runs checkValidation first
     * and calls submitKycDetails only when it passes.
     */
    @Composable
    fun showKycForm() {
        Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
            EKycForm(viewModel, context = this@EKycActivity)
            Button(
                onClick = {
                    if (checkValidation()) viewModel.submitKycDetails()
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp)
                    .height(50.dp)
                    .fillMaxWidth()
            ) {
                Text(text = getString(R.string.fingpay_ekyc_title_submit_kyc_form))
            }
        }
    }

    /**
     * An implicit intent with a custom action and no package set, so the system picks the handler.
     * Its result is handled in the SCAN_INFO_REQUEST branch, which in turn starts the capture
     * request.
     */
    fun startCaptureFingerPrint() {
        Intent().also {
            it.action = Constants.CUSTOM_ACTION_INFO_FINGERPRINT
            startActivityForResult(it, Constants.SCAN_INFO_REQUEST)
        }
    }

    /**
     * The cropper reports back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, which
     * onActivityResult decodes into a bitmap and then into Base64.
     */
    private fun startCropImageWith(data: Uri) {
        CropImage.activity(data).setGuidelines(CropImageView.Guidelines.ON).start(this)
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun Content(defaultContent: @Composable () -> Unit) {
        Scaffold(
            topBar = { },
            content = { defaultContent() }
        )
    }


    @Composable
    fun EKycForm(viewModel: EKycViewModel, context: Context) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EKycFormPersonalInfo(viewModel, context = context)
            EKycFormAddress(viewModel, context)
            EKycFormKycDetails(viewModel, context)
        }
    }

    @Composable
    fun EKycFormAddress(
        viewModel: EKycViewModel,
        context: Context
    ) {
        // The casts below require address, city, district and pincode to hold non-null strings
        // whenever this section is drawn.
        Text(text = context.getString(R.string.fingpay_ekyc_tf_merchant_address), fontSize = 16.sp)
        Spacer(modifier = Modifier.height(15.dp))
        TextField(
            value = viewModel.address.value as String,
            onValueChange = { viewModel.address.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_address)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The state picker sits between the free-text address and city fields and shows
        // viewModel.merchantState.
        StateSelection(viewModel)
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.city.value as String,
            onValueChange = { viewModel.city.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_city)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.district.value as String,
            onValueChange = { viewModel.district.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_district)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.pincode.value as String,
            onValueChange = { viewModel.pincode.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_pincode)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * Each enabled image slot shows a preview of whatever string the view model holds, plus a
     * button that starts the camera flow for that slot. A remote URL is loaded through Coil, with
     * a Lottie spinner while it loads; a Base64 string from the crop flow is decoded locally.
     */
    @Composable
    fun EKycFormKycDetails(
        viewModel: EKycViewModel,
        context: Context
    ) {
        Text(
            text = context.getString(R.string.fingpay_ekyc_title_document_details),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(15.dp))
        TextField(
            value = viewModel.aadhar.value as String,
            onValueChange = { viewModel.aadhar.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_aadhar)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        // Both the preview and the camera button are hidden when the front slot is disabled, which
        // matches checkValidation skipping that slot.
        if (viewModel.aadharFrontEnabled.value) {
            Spacer(modifier = Modifier.height(10.dp))
            viewModel.aadharFront.value?.let { image ->
                if (image.startsWith("https://")) {
                    if (image.isNotEmpty()) {
                        val painter = rememberAsyncImagePainter(image)
                        // Loading animation while the remote image is fetched
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
                            LottieAnimation(composition, Modifier.size(100.dp), iterations = Int.MAX_VALUE)
                        }
                        Image(painter = painter, contentDescription = null, modifier = Modifier.size(130.dp))
                    }
                } else if (!image.startsWith("http://") && image.isNotEmpty()) {
                    val bitmap = decodeImage(image)
                    val painter = rememberAsyncImagePainter(bitmap)
                    Image(painter = painter, contentDescription = null, modifier = Modifier.size(128.dp))
                }
                // This gap is added only when an image value exists, so the button sits closer to
                // the document field when there is none.
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Passes the slot key so that the crop result later writes into aadharFront.
            Button(
                onClick = { askCameraPermissions(IMAGES.IMAGE_AADHAR_FRONT) },
                modifier = Modifier
                    .background(MaterialTheme.colors.onPrimary)
                    .height(45.dp)
                    .padding(0.dp, 8.dp, 0.dp, 0.dp)
                    .wrapContentWidth()
            ) {
                Text(text = getString(R.string.fingpay_ekyc_tf_select_aadhar_front))
            }
        }
        if (viewModel.aadharBackEnabled.value) {
            Spacer(modifier = Modifier.height(10.dp))
            viewModel.aadharBack.value?.let { image ->
                if (image.contains(".jpg")) {
                    if (image.isNotEmpty()) {
                        val painter = rememberAsyncImagePainter(image)
                        // Loading animation while the remote image is fetched
                        if (painter.state is AsyncImagePainter.State.Loading) {
                            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
                            LottieAnimation(composition, Modifier.size(100.dp), iterations = Int.MAX_VALUE)
                        }
                        Image(painter = painter, contentDescription = null, modifier = Modifier.size(128.dp))
                    }
                } else if (image.isNotEmpty()) {
                    // Base64 text from the crop flow is turned into a bitmap here and shown at the
                    // same 128dp size as the remote image.
                    val bitmap = decodeImage(image)
                    val painter = rememberAsyncImagePainter(bitmap)
                    Image(painter = painter, contentDescription = null, modifier = Modifier.size(128.dp))
                }
            }
            // Passes the back slot key, so the crop result writes into aadharBack.
            Button(
                onClick = { askCameraPermissions(IMAGES.IMAGE_AADHAR_BACK) },
                modifier = Modifier
                    .background(MaterialTheme.colors.onPrimary)
                    .height(45.dp)
                    .padding(0.dp, 8.dp, 0.dp, 0.dp)
                    .wrapContentWidth()
            ) {
                Text(text = getString(R.string.fingpay_ekyc_tf_select_aadhar_back))
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.pan.value as String,
            onValueChange = { viewModel.pan.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_pan)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Once shown, the PIN input stays visible even after a value is entered
        if (viewModel.pin.value.toString().isNullOrEmpty() || showPinInput) {
            showPinInput = true
            TextField(
                value = viewModel.pin.value as String,
                onValueChange = { viewModel.pin.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_pin)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    if (checkValidation()) viewModel.submitKycDetails()
                })
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
        // A null config hides the serial number field, because the flag check compares against
        // true.
        val ekycConfig = EKycApp.getInstance().eKycConfig
        if (ekycConfig?.showMatmSerialNumberInput == true) {
            Spacer(modifier = Modifier.height(10.dp))
            TextField(
                value = viewModel.matmSerialNumber.value,
                onValueChange = { viewModel.matmSerialNumber.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_matm_serial_number)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            )
        }
        // The overlaid submit button is 50dp tall with 16dp padding above and below (16 + 50 + 16
        // = 82), so this spacer lets the last field scroll clear of it.
        Spacer(modifier = Modifier.height(82.dp))
    }

    @Composable
    fun EKycFormPersonalInfo(
        viewModel: EKycViewModel,
        context: Context
    ) {
        // Unlike the address fields, lastName is turned into text with toString and phone and
        // email are passed as they are, so only firstName and middleName rely on a String cast.
        Text(
            text = context.getString(R.string.fingpay_ekyc_title_personal_details),
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(15.dp))
        TextField(
            value = viewModel.firstName.value as String,
            onValueChange = { viewModel.firstName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_first_name)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.middleName.value as String,
            onValueChange = { viewModel.middleName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_middle_name)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.lastName.value.toString(),
            onValueChange = { viewModel.lastName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_last_name)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.phone.value,
            onValueChange = { viewModel.phone.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_phone)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        TextField(
            value = viewModel.email.value,
            onValueChange = { viewModel.email.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_email)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
    }

    @Composable
    fun Loading(
        modifier: Modifier = Modifier
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
        // The same looping Lottie spinner used for remote images, at a fixed 100dp size.
        LottieAnimation(composition, modifier.size(100.dp), iterations = Int.MAX_VALUE)
    }



    @ExperimentalMaterialApi
    @Composable
    fun ShowRdServiceList(viewModel: EKycViewModel) {

        val servicemapValues = RDServiceManager.mapRDDriverWhitelist
            .mapTo(ArrayList(RDServiceManager.mapRDDriverWhitelist.size)) { it.value }

        val servicemapKeys =RDServiceManager.mapRDDriverWhitelist
            .mapTo(ArrayList(RDServiceManager.mapRDDriverWhitelist.size)) { it.key }

        Column(
            modifier = Modifier
        ) {
            Text(
                text = "Select RD Service",
                modifier = Modifier.padding(16.dp),
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(15.dp))
            LazyColumn(
                modifier = Modifier
                    .wrapContentHeight()

            ) {
                items(servicemapValues.size) { index ->
                    Text(
                        text = servicemapValues[index],
                        modifier = Modifier.clickable {
                            // Must be assigned before the info result arrives, because the
                            // PidOptions choice there reads this field.
                            selectedRdPackageName = servicemapKeys[index]
                            startCaptureFingerPrint()
                        }
                    )
                }
            }
        }
    }

    @Composable
    fun StateSelection(viewModel: EKycViewModel) {
        // expanded is local Compose state that the row's click toggles and the menu's dismissal
        // clears. The border takes the default TextField label colour, so the box looks like the
        // TextFields around it.
        var expanded by remember { mutableStateOf(false) }
        val colors = TextFieldDefaults.textFieldColors()
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .border(
                    BorderStroke(1.dp, colors.labelColor(true, false, interactionSource).value),
                    MaterialTheme.shapes.small.copy(CornerSize(5.dp))
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .clickable {
                        expanded = !expanded
                    }
                    .background(TextFieldDefaults.textFieldColors().backgroundColor(true).value)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${viewModel.merchantState.value}",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    fontSize = 18.sp
                )
                Icon(Icons.Filled.ArrowDropDown, "")
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .padding(8.dp)
                        .fillMaxWidth()
                ) {
                }
            }
        }
    }

    @Composable
    fun VerifyOtpForm(viewModel: EKycViewModel, context: Context) {
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp)
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            Text(text = context.getString(R.string.fingpay_ekyc_title_enter_otp), fontSize = 16.sp)
            Spacer(modifier = Modifier.height(15.dp))
            TextField(
                value = viewModel.otp.value as String,
                onValueChange = { viewModel.otp.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = context.getString(R.string.fingpay_ekyc_tf_otp)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { viewModel.verifyOtp() })
            )
            Spacer(modifier = Modifier.height(82.dp))
        }
    }

    fun getCurrentPhotoPath(): String? {
        return currentPhotoPath
    }

    /**
     * The three top-level blocks are separate ifs checked in order. A camera result starts the
     * cropper, which comes back later as a separate call. RESULT_CANCELED from any request,
     * including the camera and the cropper, reaches the cancelled toast at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGES.CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Relies on currentPhotoPath having been set by createImageFile, or restored in
            // onCreate if the activity was recreated while the camera was open.
            val file = File(currentPhotoPath as String)
            // send broadcast after image capture to show in gallery
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = Uri.fromFile(file)
            // The broadcast asks the media scanner to index the captured file; it happens before
            // cropping and does not change the flow.
            sendBroadcast(mediaScanIntent)
            startCropImageWith(Uri.fromFile(file))
        }

        // Handle Cropped Image bundle
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Read before checking resultCode, because the error case also needs the result
            // object.
            val result: CropImage.ActivityResult = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                val compressedImgUri: Uri? = result.uri
                // Opens the cropped image through the content resolver; use closes the stream once
                // it is decoded.
                val imageBitmap: Bitmap = contentResolver.openInputStream(compressedImgUri!!).use {
                    BitmapFactory.decodeStream(it)
                }
                val imageString: String = encodeImage(imageBitmap)
                // A settingImageFor value other than the two slot keys drops the image without any
                // message.
                when (settingImageFor) {
                    IMAGES.IMAGE_AADHAR_BACK -> {
                        viewModel.aadharBack.value = imageString
                    }

                    IMAGES.IMAGE_AADHAR_FRONT -> {
                        viewModel.aadharFront.value = imageString
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, getString(R.string.fingpay_ekyc_error_something), Toast.LENGTH_LONG).show()
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            // The service reports problems through extras: DNC is checked first, then DNR, and
            // only then is RD_SERVICE_INFO parsed. A result carrying both DNC and DNR shows only
            // the first message.
            if (requestCode == Constants.SCAN_INFO_REQUEST) {
                val dnc = data?.getStringExtra("DNC")
                val dnr = data?.getStringExtra("DNR")
                val deviceInfo = data?.getStringExtra("DEVICE_INFO")
                val rdInfo = data?.getStringExtra("RD_SERVICE_INFO")

                if (dnc != null) {
                    Toast.makeText(this, "Device not connected", Toast.LENGTH_LONG).show()
                } else if (dnr != null) {
                    Toast.makeText(this, "Device not registered", Toast.LENGTH_LONG).show()
                } else if (rdInfo?.isNotEmpty() == true) {
                    rdInfo.let {
                        val rdService = it
                        // If splitRDServiceInfo returns null, the chain falls through to the
                        // "Please connect device" toast below.
                        val rd_service_method = SplitXML().splitRDServiceInfo(rdService)
                        rd_service_method?.let {
                            if (isValidString(deviceInfo)) {
                                // Base request values for FormXML. The XML built from them is used
                                // only when the selected package matches none of the fixed names
                                // that follow.
                                val rd_capture_method = FormXML().apply {
                                    fCount = "1"
                                    fType = "2"
                                    format = "0"
                                    posh = "1"
                                    timeout = "15000"
                                    env = "P"
                                    wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc="
                                }
                                this.deviceInfo = SplitXML().splitDeviceInfo(deviceInfo!!)
                                var pidOptions = rd_capture_method.formCaptureRequestXML()
                                // Each known package name swaps in its own fixed XML string, which
                                // differs in timeout, posh and extra elements. The empty package
                                // name also has its own string, separate from the FormXML default.
                                if (selectedRdPackageName == "com.scl.rdservice") {
                                    rd_capture_method.posh = "UNKNOWN"
                                    pidOptions = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"200\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"UNKNOWN\" /><Demo></Demo><CustOpts><Param name=\"\" value=\"\" /></CustOpts></PidOptions>"
                                } else if (selectedRdPackageName == "com.mantra.rdservice") {
                                    pidOptions = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"15000\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"UNKNOWN\"  /></PidOptions>"
                                } else if (selectedRdPackageName == "") {
                                    pidOptions = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions ver=\"1.0\" ><Opts fCount=\"1\" fType=\"2\"  format=\"0\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"Unknown\" env=\"P\"/></PidOptions>";
                                } else if (selectedRdPackageName == "com.secugen.rdservice") {
                                    pidOptions = "<PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" format=\"0\" timeout=\"10000\" pidVer=\"2.0\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"LEFT_THUMB\"  /></PidOptions>"
                                } else if (selectedRdPackageName == "com.nextbiometrics.rdservice") {
                                    pidOptions = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions ver =\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" format=\"0\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" pidVer=\"2.0\"/><Demo></Demo><CustOpts></CustOpts></PidOptions>"
                                } else if (selectedRdPackageName == "com.tatvik.bio.tmf20") {
                                    rd_capture_method.posh = "UNKNOWN"
                                    pidOptions = "<PidOptions ver=\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"200\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"UNKNOWN\" /><Demo></Demo><CustOpts><Param name=\"\" value=\"\" /></CustOpts></PidOptions>";
                                } else if (selectedRdPackageName == "com.evolute.rdservice") {
                                    pidOptions = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions ver =\"1.0\"><Opts env=\"P\" fCount=\"1\" fType=\"2\" iCount=\"1\" iType=\"0\" pCount=\"1\" pType=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" otp=\"\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"UNKNOWN\"/><Demo></Demo><CustOpts><Param name=\"\" value=\"\"/> <Param name=\"Connection\" value=\"Y\"/></CustOpts></PidOptions>"
                                } else if (selectedRdPackageName == "com.acpl.registersdk") {
                                    pidOptions = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><PidOptions><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" iType=\"\" pCount=\"0\" pType=\"\" format=\"0\" pidVer=\"2.0\" timeout=\"20000\" otp=\"\" env=\"P\" wadh=\"E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=\" posh=\"UNKNOWN\"/><Demo/><CustOpts><Param name=\"\" value=\"\"/></CustOpts></PidOptions>";
                                }

                                // The capture result comes back under SCAN_CAPTURE_REQUEST in the
                                // block just below.
                                if (pidOptions.isNotEmpty()) {
                                    Intent().also {
                                        it.action = Constants.CUSTOM_ACTION_CAPTURE_FINGERPRINT
                                        it.putExtra("PID_OPTIONS", pidOptions)
                                        startActivityForResult(it, Constants.SCAN_CAPTURE_REQUEST)
                                    }
                                }
                            } else {
                                Toast.makeText(this, "No device info found", Toast.LENGTH_LONG).show()
                            }
                        }
                            ?: Toast.makeText(this, "Please connect device", Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(this, "RD Service info empty", Toast.LENGTH_LONG).show()
                }
            }
            //Handle Scan Result
            if (requestCode == Constants.SCAN_CAPTURE_REQUEST) {
                // May be null when the result has no PID_DATA extra; what happens then depends on
                // splitCaptureResponse, whose null return leads to the retry toast.
                val scanResponse = data?.getStringExtra("PID_DATA")
                isValidString(scanResponse)
                val response = SplitXML().splitCaptureResponse(scanResponse)
                if (response != null) {
                    val sessionkey = response.sessionKey
                    val hmac = response.hmac
                    val pidDataData = response.piddata
                    // All three parts of the capture must be non-blank. Otherwise the service's
                    // own errInfo is shown as the message.
                    if (isValidString(sessionkey) && isValidString(hmac) && isValidString(
                            pidDataData
                        )
                    ) {
                        // Copies each device field onto the response only when it is non-blank, so
                        // a blank device value leaves whatever the response already holds.
                        deviceInfo.let {
                            if (isValidString(it.dpId)) response.dpID = it.dpId
                            if (isValidString(it.rdsId)) response.rdsID = it.rdsId
                            if (isValidString(it.rdsVer)) response.rdsVer = it.rdsVer
                            if (isValidString(it.dc)) response.dc = it.dc
                            if (isValidString(it.mi)) response.mi = it.mi
                            if (isValidString(it.mc)) response.mc = it.mc
                            if (isValidString(it.dpId)) response.dpID = it.dpId
                            if (isValidString(it.pidDatatype)) response.pidDatatype = it.pidDatatype
                        }
                        // Passes both the parsed response and the raw PID_DATA XML to the view
                        // model.
                        viewModel.ekyc(response, scanResponse)
                    } else {
                        Toast.makeText(this, response.errInfo, Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(applicationContext, "Retry finger print scan", Toast.LENGTH_LONG).show()
                }
            }

        } else if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, getString(R.string.fingpay_ekyc_error_user_cancelled), Toast.LENGTH_LONG).show() // User cancelled
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @ExperimentalMaterialApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            currentPhotoPath = it.getString("currentPhotoPath")
            it.getString("settingImageFor")?.let { key -> settingImageFor = key }
        }
        // Enable Light Mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContent {
            MicroATMEKYCTheme(
                false,
                EKycApp.getInstance().eKycConfig?.ekycTheme
            ) {
                // EKycOnCreateContent returns a composable lambda, and the trailing call runs it
                // inside the theme.
                EKycOnCreateContent(this@EKycActivity)()
            }
        }
    }

    /**
     * The isInitialized guard is needed because settingImageFor is lateinit and stays unset until
     * the first camera button tap.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentPhotoPath", currentPhotoPath)
        if (::settingImageFor.isInitialized) outState.putString("settingImageFor", settingImageFor)
    }

    /**
     * Only the first grant result decides, and that is CAMERA, since it is listed first in the
     * request. A storage denial on its own still opens the camera. An empty array, as when the
     * request is interrupted, shows the combined message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            IMAGES.CAMERA_PERM_CODE -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        dispatchTakePictureIntent()
                    } else {
                        Toast.makeText(
                            this,
                            "Camera permission is required to use camera.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Camera and Storage permission is required to use camera.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Delegates afterwards, so other request codes still reach the base handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun setCurrentPhotoPath(currentPhotoPath: String?) {
        this.currentPhotoPath = currentPhotoPath
    }

    /**
     * Slot keys for settingImageFor and the request codes used in permission and result routing.
     */
    object IMAGES {
        const val IMAGE_AADHAR_FRONT = "aadhar_front"
        const val IMAGE_AADHAR_BACK = "aadhar_back"
        const val STORAGE_REQUEST_CODE = 102
        const val CAMERA_REQUEST_CODE = 102
        const val CAMERA_PERM_CODE = 101
        const val GALLERY_REQUEST_CODE = 105
    }

    /**
     * Result extra keys and status values for the host app, plus the entry point that starts this
     * screen.
     */
    companion object {
        const val SUCCESS = "success"
        const val FAILED = "failed"
        const val INTENT_DATA = "intent_data"
        const val INTENT_RESULT = "intent_result"
        const val INTENT_STATUS = "intent_status"
        fun launch(
            context: Context,
            config: EKycConfig,
            resultReceiver: ActivityResultLauncher<Intent>
        ) {
            // Has to run before the intent is launched, because onCreate and the composables read
            // the config back from the singleton rather than from the intent.
            EKycApp.getInstance().eKycConfig = config
            val intent = Intent(
                context, EKycActivity::class.java
            )
            // The launcher passed in by the host receives this activity's result.
            resultReceiver.launch(intent)
        }
    }

}
