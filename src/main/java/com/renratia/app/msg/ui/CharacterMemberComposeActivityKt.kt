/*
 * Draws a full-screen membership page: a cropped background image sits behind a scrolling list
 * with a header, a label for the current memory mode, two mode cards side by side and eleven
 * identical member rows. One remembered integer holds the chosen mode. Tapping a card writes its
 * index, and this recomposes both the label and the cards. Only the back glyph in the header calls
 * onBack.
 */
@file:JvmName("CharacterMemberComposeActivityKt")

package com.renratia.app.msg.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renratia.app.R

@Composable
fun CharacterMemberComposeScreen(onBack: () -> Unit) {
    // Holds 0 for the basic card and 1 for the other. remember keeps it across recompositions, but
    // it resets when the composition is recreated.
    val selected = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first so the list paints over it. Crop scales the image to cover the whole box and
        // trims the overflow.
        Image(painterResource(id = R.mipmap.member_big_bg), null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        // The system-bar padding applies only to the list, so the image behind it still fills
        // under the status and navigation bars.
        LazyColumn(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(), contentPadding = PaddingValues(bottom = 28.dp)) {
            item { Box(modifier = Modifier.fillMaxWidth().height(54.dp)) { Text("‹", color = Color.White, fontSize = 36.sp, modifier = Modifier.align(Alignment.CenterStart).padding(start = 15.dp).clickable { onBack() }); Image(painterResource(id = R.mipmap.member_title), null, modifier = Modifier.align(Alignment.Center).size(110.dp, 30.dp)) } }
            // The order of modifiers matters here. The 15dp padding comes first, then
            // wrapContentWidth(Start) shrinks the chip to its text and pins it left, so the
            // background covers only the text plus the inner 8dp/4dp padding.
            item { Text("当前·${if (selected.intValue == 0) "基础" else "深度"}", color = Color(0xffe1ddff), fontSize = 12.sp, modifier = Modifier.fillMaxWidth().padding(15.dp).wrapContentWidth(Alignment.Start).background(Color(0x553b315f), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp)) }
            // Each weight(1f) card takes half of the width left after the 11dp gap. Selection is
            // found by comparing with the stored index, so exactly one card shows as selected.
            item { Row(modifier = Modifier.padding(horizontal = 15.dp), horizontalArrangement = Arrangement.spacedBy(11.dp)) { MemberModeCard(true, selected.intValue == 0, Modifier.weight(1f)) { selected.intValue = 0 }; MemberModeCard(false, selected.intValue == 1, Modifier.weight(1f)) { selected.intValue = 1 } } }
            item { Spacer(modifier = Modifier.height(15.dp)) }
            // List(11) yields 0..10. The values are ignored, and every row is the same.
            items(List(11) { it }) { MemberRow() }
        }
    }
}

@Composable private fun MemberModeCard(basic: Boolean, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes before background and padding, so the whole 117dp card, padding included,
    // accepts taps.
    Column(modifier = modifier.height(117.dp).clickable { onClick() }.background(Color(0x333b315f), RoundedCornerShape(8.dp)).padding(16.dp), verticalArrangement = Arrangement.Center) {
        Text(if (selected) "◆" else "◇", color = Color(0xffb29ee6), fontSize = 20.sp)
        Text(if (basic) "基础记忆" else "深度记忆", color = if (selected) Color(0xffb29ee6) else Color(0xffcccccc), fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
        Text(if (basic) "更高频繁地整理记忆" else "更长久地保留相处过程", color = Color(0xffc2bee5), fontSize = 11.sp, modifier = Modifier.padding(top = 6.dp))
    }
}
@Composable private fun MemberRow() {
    // The outer vertical padding of 7dp sits outside the background and leaves 14dp between rows.
    // The 12dp padding sits inside the tinted area.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 7.dp).background(Color(0x22352a55), RoundedCornerShape(8.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) stretches the first text and pushes the second to the right edge.
        Text("成员记忆", color = Color.White, fontSize = 14.sp, modifier = Modifier.weight(1f)); Text("更多", color = Color(0xffc2bee5), fontSize = 12.sp)
    }
}
