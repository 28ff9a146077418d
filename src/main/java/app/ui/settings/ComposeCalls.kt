/*
 * Gives the call-settings screen, which is written in Java, Kotlin entry points with fixed JVM
 * names. @file:JvmName makes them static methods of a class called ComposeCalls, and each @JvmName
 * replaces the suffixed name the function would otherwise get. The composables forward every
 * argument by position, so their parameter lists must stay in the library's order. Text passes
 * several TextUnit values side by side, and swapping fontSize, letterSpacing or lineHeight would
 * still compile. The modifier helpers take the receiver as an ordinary first parameter and return
 * the new Modifier, so a chain is written by nesting calls.
 */
@file:JvmName("ComposeCalls")

package app.ui.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * The library functions the call-settings screen calls whose JVM names Java source can't write
 * (Kotlin mangles functions that take inline classes: Color, Dp, TextUnit, Role). One function each,
 * with the library function's parameters and defaults, calling it.
 */

@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * tint defaults to the content color in effect at the call site, so an Icon inside a Surface takes
 * that Surface's contentColor.
 */
@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * contentColorFor gives the theme's matching on-color when color is a scheme color, and otherwise
 * the current content color. Both elevations default to zero.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = Dp(0f),
    shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * The three padding overloads share one JVM name and still coexist, because they take two, three
 * and five arguments.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * start and end follow the layout direction: start is the left side in left-to-right locales and
 * the right side in right-to-left ones.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/**
 * Sets width and height to the same value, so 24 dp asks for a 24 by 24 dp box within the incoming
 * constraints.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * The result fits both Row and Column and puts the gap only between neighbouring children, not
 * before the first or after the last.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * One radius is used for all four corners, and the call is written fully qualified so that it
 * refers to the library's function and not to this one.
 */
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

/**
 * role is passed by name because toggleable's second parameter is enabled, which stays at its
 * default of true. The role tells accessibility services what kind of control this is.
 */
@JvmName("toggleable")
fun toggleable(modifier: Modifier, value: Boolean, role: Role, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value, role = role, onValueChange = onValueChange)

/**
 * The whole element the modifier is on becomes the tap target, enabled and with the default
 * indication.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** TextAlign.Center, boxed as Text takes its textAlign (the companion's getter has a mangled JVM name). */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

/** Updater.set, as a layout's inlined node code calls it: stores the value and applies the setter when inserting or the value changed. */
@JvmName("set")
fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)
