/*
 * Draws a horizontal bar of tappable icons, one per IconVariant, and passes taps to the caller.
 * VariantSelector builds a VariantButton for every variant and marks as selected only the one
 * equal to its selected argument. It keeps no selection of its own, so the highlight moves only
 * when the caller passes a new value back after onSelect.
 */
package app.ui.vector

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// 可点击的图标按钮，选中时图标放大
@Composable
fun VariantButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    variant: IconVariant,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // tracking presses.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = rememberRipple(bounded = true, radius = 64.dp),
            onClick = onClick
        )
    ) {
        // 根据选中状态选择图标资源和尺寸
        val resId = if (selected) variant.selectedIconRes else variant.iconRes
        // Animates the size change instead of jumping, so selecting a button grows its icon from
        // 32dp to 40dp.
        val size by animateDpAsState(targetValue = if (selected) 40.dp else 32.dp)
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier.size(size)
        )
    }
}

// 横向排列所有变体，点击时回调所选变体
@Composable
fun VariantSelector(selected: IconVariant, onSelect: (IconVariant) -> Unit) {
    Row(
        modifier = Modifier.then(y.u_2.b).background(color = r0.q_2.c, shape = RectangleShape),
        verticalAlignment = m0.a_2.a_3.d
    ) {
        // Each button gets weight 1f, so the row's width is split equally among the variants in
        // declaration order.
        IconVariant.values().forEach { variant ->
            VariantButton(
                modifier = Modifier.weight(1f).then(y.u_2.a),
                selected = selected == variant,
                variant = variant,
                onClick = { onSelect(variant) }
            )
        }
    }
}
