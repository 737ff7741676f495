/*
 * Stand-in for the components of androidx.compose.material (Compose Material 2, not served) that
 * the eKYC screens call: Text, Icon, Button, Scaffold and DropdownMenu, over compose foundation
 * and ui.
 */
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Marks the Material APIs that are still experimental; this stand-in asks for no opt-in.
 */
annotation class ExperimentalMaterialApi

@Composable
fun Text(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = TextUnit.Unspecified) {
    BasicText(text, modifier, style = TextStyle(color = LocalContentColor.current, fontSize = fontSize))
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier) {
    Image(
        rememberVectorPainter(imageVector),
        contentDescription,
        modifier.size(24.dp),
        colorFilter = ColorFilter.tint(LocalContentColor.current)
    )
}

/**
 * A filled button in the primary colour; its content is drawn in onPrimary.
 */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    val colors = MaterialTheme.colors
    Row(
        modifier
            .background(colors.primary, MaterialTheme.shapes.small)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.onPrimary) { content() }
    }
}

/**
 * The top bar above the screen content, on the theme background. The content gets no padding, as
 * there is no bottom bar.
 */
@Composable
fun Scaffold(topBar: @Composable () -> Unit = {}, content: @Composable (PaddingValues) -> Unit) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
        topBar()
        Box(Modifier.weight(1f).fillMaxWidth()) { content(PaddingValues(0.dp)) }
    }
}

/**
 * While expanded, the items in a scrolling popup over the anchor; a tap outside dismisses it.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    if (expanded) {
        Popup(onDismissRequest = onDismissRequest, properties = PopupProperties(focusable = true)) {
            Column(
                modifier.background(MaterialTheme.colors.background).verticalScroll(rememberScrollState()),
                content = content
            )
        }
    }
}
