package app.helpers

import android.widget.EditText

/** The field's text without leading and trailing whitespace (the one helper every screen reads its inputs with). */
fun EditText.getTrimmedText(): String = text.toString().trim()

/** The same, for callers that pass the field. */
@JvmName("trimmedTextOf")
fun getTrimmedText(editText: EditText): String = editText.getTrimmedText()

/** The same, as a property. */
@get:JvmName("trimmedTextValue")
val EditText.trimmedText: String
    get() = getTrimmedText()
