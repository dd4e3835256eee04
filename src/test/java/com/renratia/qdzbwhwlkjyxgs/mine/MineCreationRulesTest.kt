package com.renratia.qdzbwhwlkjyxgs.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.JsonObject
import com.renratia.app.mine.ui.CustomCircleCropActivity
import com.renratia.app.mine.ui.CustomCropActivity
import com.renratia.app.mine.ui.CustomCropDetailActivity
import com.renratia.app.mine.ui.SelectLabelActivity
import com.renratia.app.mine.ui.VoiceCreateDoneActivity
import com.renratia.qdzbwhwlkjyxgs.TestServer.Companion.idleUntil
import com.renratia.qdzbwhwlkjyxgs.mine.adapter.SelectLabelCategoryAdapter
import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.launch
import com.renratia.qdzbwhwlkjyxgs.shell.Screens.tap

/** The rules of character creation's own pages: labels, the cover crop, the own voice. */
@RunWith(RobolectricTestRunner::class)
class MineCreationRulesTest : MineTestBase("13900000041") {
    @Test
    fun atMostFiveLabelsAndOnlyThoseTheServerStillHasComeBack() {
        val given = arrayListOf(ItemLabel("11", "温柔"), ItemLabel("12", "高冷"), ItemLabel("13", "活泼"),
            ItemLabel("14", "腹黑"), ItemLabel("21", "学长"), ItemLabel("99", "已下架"))
        val controller = Robolectric.buildActivity(SelectLabelActivity::class.java,
            Intent(app, SelectLabelActivity::class.java).putExtra("pre_selected_labels", given)).setup()
        val page = controller.get()
        val categories = page.binding.recyclerView.adapter as SelectLabelCategoryAdapter
        idleUntil { categories.items.size == 3 }

        categories.onItemClickListener!!.invoke(ItemLabel("22", "医生"))
        assertEquals("最多只能选择 5 个标签", ShadowToast.getTextOfLatestToast())
        categories.onItemClickListener!!.invoke(ItemLabel("12", "高冷"))
        categories.onItemClickListener!!.invoke(ItemLabel("22", "医生"))

        tap(page.binding.btnSave)
        val result = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        @Suppress("UNCHECKED_CAST")
        val labels = result.getSerializableExtra("selected_labels") as ArrayList<ItemLabel>
        assertEquals(listOf("11", "13", "14", "21", "22"), labels.map { it.id })
    }

    @Test
    fun theCoverCropComesBackAsANineBySixteenPicture() {
        val source = File(app.cacheDir, "wide.png")
        source.outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val crop = Robolectric.buildActivity(CustomCropActivity::class.java,
            Intent(app, CustomCropActivity::class.java).putExtra("sourcePath", source.path)).setup().get()
        idleUntil { crop.binding.ucropView.cropImageView.drawable != null }
        tap(crop.binding.llDone)
        idleUntil { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val out = File(shadowOf(crop).resultIntent.getStringExtra("cropPath")!!).inputStream().use { BitmapFactory.decodeStream(it) }
        assertEquals(9f / 16f, out.width.toFloat() / out.height, 0.02f)
    }

    @Test
    fun theAvatarAndDetailCropsOfAnOnlinePictureWaitForItsDownload() {
        // A host that takes the connection and does not answer yet: the picture is still on its way.
        val slow = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val url = "http://127.0.0.1:${slow.localPort}/cover.jpg"
        val crops = listOf(CustomCircleCropActivity::class.java, CustomCropDetailActivity::class.java).map { cls ->
            launch(cls, Intent(app, cls).putExtra("sourcePath", url)).also {
                tap(it.binding.llReset)
                tap(it.binding.llDone)
            }
        }
        slow.close()
        idleUntil { crops.all { it.isFinishing } }
    }

    @Test
    fun anOwnVoiceUsesUpACardAndLeavingDeletesIt() {
        me.addProperty("voice_num", 1)
        fun pending(name: String) = server.store.insert("voices", JsonObject().apply {
            addProperty("user_id", me.get("id").asString)
            addProperty("name", name)
            addProperty("url", server.server.baseUrl() + "/oss/$name.mp3")
            addProperty("status", false)
            addProperty("active", 0)
        })
        fun page(voice: JsonObject) = Robolectric.buildActivity(VoiceCreateDoneActivity::class.java,
            Intent(app, VoiceCreateDoneActivity::class.java).putExtra("voiceId", voice.get("id").asString)
                .putExtra("tryUrl", voice.get("url").asString).putExtra("name", voice.get("name").asString)
                .putExtra("voiceNum", "1")).setup().get()

        val kept = pending("我的声音")
        val use = page(kept)
        tap(use.binding.btnSave)
        confirm(use)
        idleUntil { use.isFinishing }
        assertEquals(1, kept.get("active").asInt)
        assertEquals(0, me.get("voice_num").asInt)

        val dropped = pending("试音")
        val leave = page(dropped)
        leave.onBackPressedDispatcher.onBackPressed()
        confirm(leave)
        idleUntil { leave.isFinishing }
        assertNull(server.store.byId("voices", dropped.get("id").asString))
        assertTrue(server.store.byId("voices", kept.get("id").asString) != null)
    }
}
