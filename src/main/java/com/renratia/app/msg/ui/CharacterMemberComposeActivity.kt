/*
 * Hosts CharacterMemberComposeScreen as this activity's entire Compose content.
 */
package com.renratia.app.msg.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class CharacterMemberComposeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Back from the screen calls finish(), which closes this activity.
            CharacterMemberComposeScreen(onBack = { finish() })
        }
    }
}
