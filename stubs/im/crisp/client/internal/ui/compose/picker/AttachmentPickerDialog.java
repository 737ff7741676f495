package im.crisp.client.internal.ui.compose.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Stands in for the Crisp SDK's AttachmentPickerDialog: asks for an image or any file, and hands
 * the choice to the target fragment's onActivityResult (RESULT_OK for an image, -2 for any file).
 */
public class AttachmentPickerDialog extends DialogFragment {

    public static AttachmentPickerDialog newInstance() {
        return new AttachmentPickerDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{"Image", "File"}, (dialog, which) -> {
                    Fragment target = getTargetFragment();
                    if (target != null) {
                        target.onActivityResult(getTargetRequestCode(), which == 0 ? Activity.RESULT_OK : -2, null);
                    }
                })
                .create();
    }
}
