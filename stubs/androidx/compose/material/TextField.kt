/*
 * Stand-in for the text field of androidx.compose.material (Compose Material 2, not served): the
 * TextField and TextFieldDefaults.textFieldColors that the eKYC screens call, over compose
 * foundation's BasicTextField.
 */
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The colours of a text field, by its state.
 */
interface TextFieldColors {
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color>

    @Composable
    fun labelColor(enabled: Boolean, error: Boolean, interactionSource: InteractionSource): State<Color>
}

object TextFieldDefaults {
    @Composable
    fun textFieldColors(): TextFieldColors {
        val colors = MaterialTheme.colors
        return remember(colors) { DefaultTextFieldColors(colors) }
    }
}

private class DefaultTextFieldColors(private val colors: Colors) : TextFieldColors {

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(colors.onBackground.copy(alpha = if (enabled) 0.12f else 0.04f))

    @Composable
    override fun labelColor(enabled: Boolean, error: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> colors.onBackground.copy(alpha = 0.38f)
                error -> Color(0xFFB00020)
                focused -> colors.primary
                else -> colors.onBackground.copy(alpha = 0.6f)
            }
        )
    }
}

/**
 * A filled one-line text field with its label above the text, inside the field (so the label is
 * part of the field's semantics).
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions()
) {
    val colors = TextFieldDefaults.textFieldColors()
    val interactionSource = remember { MutableInteractionSource() }
    // Enabled is always true and error always false here, so the label never shows the disabled or
    // error colour; Material's TextField takes enabled and isError parameters that set them.
    val labelColor = colors.labelColor(true, false, interactionSource).value
    // Single line is forced on, while Material's TextField lets the caller choose and defaults to
    // several lines; the label stays fixed above the text instead of floating as a placeholder
    // when the field is empty.
    BasicTextField(
        value,
        onValueChange,
        modifier.background(colors.backgroundColor(true).value),
        textStyle = TextStyle(color = LocalContentColor.current),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                if (label != null) {
                    CompositionLocalProvider(LocalContentColor provides labelColor, content = label)
                }
                innerTextField()
            }
        }
    )
}
