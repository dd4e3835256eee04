/*
 * Holds a composable lambda for a lazy list item that draws a header. The header is a white 16sp
 * title above a grey 11sp paragraph explaining how the character's memory forms, changes and can
 * be corrected.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons {
  /**
   * Kept as a val on an object, so every use shares one lambda instance. Its LazyItemScope
   * receiver means it can only be invoked inside a lazy list item.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(
        "TA的记忆",
        Modifier.padding(start = 15.dp, top = 18.dp, end = 15.dp, bottom = 4.dp),
        color = Color.White,
        fontSize = 16.sp
    )
    Text(
        "记忆由相处中的对话自然形成，并会随着聊天持续整理。部分经历可能被合并、概括或逐渐淡忘；如果理解有偏差，你可以修正或移除。",
        Modifier.padding(horizontal = 15.dp),
        color = Color(0xFFAAAAAA),
        fontSize = 11.sp,
        lineHeight = 17.sp
    )
  }
}
