/*
 * Stand-in for the theme part of androidx.compose.material (Compose Material 2, not served): the
 * colours, shapes and MaterialTheme that the eKYC screens and EkycUtil call, over compose
 * foundation and ui.
 */
package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The colour set of a theme.
 */
class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val background: Color,
    val onPrimary: Color,
    val onBackground: Color
)

/**
 * A light colour set: the given brand colours on a white background.
 */
fun lightColors(
    primary: Color = Color(0xFF6200EE),
    primaryVariant: Color = Color(0xFF3700B3),
    secondary: Color = Color(0xFF03DAC6)
): Colors = Colors(primary, primaryVariant, secondary, Color.White, Color.White, Color.Black)

/**
 * The shapes of a theme; small is used by buttons and outlined boxes.
 */
class Shapes(val small: CornerBasedShape = RoundedCornerShape(4.dp))

internal val LocalColors = staticCompositionLocalOf { lightColors() }

/**
 * The colour of text and icons drawn in the current place: onBackground, or onPrimary on a button.
 */
internal val LocalContentColor = compositionLocalOf { Color.Black }

object MaterialTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val shapes: Shapes = Shapes()
}

@Composable
fun MaterialTheme(colors: Colors = MaterialTheme.colors, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalContentColor provides colors.onBackground,
        content = content
    )
}
