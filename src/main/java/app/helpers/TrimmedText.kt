package app.helpers

import android.widget.EditText

/** ChatHelpers.getTrimmedText in the forms the screens call it: as an extension, as a top-level function, as a property. */
fun EditText.getTrimmedText(): String = ChatHelpers.getTrimmedText(this)

@JvmName("trimmedTextOf")
fun getTrimmedText(editText: EditText): String = ChatHelpers.getTrimmedText(editText)

@get:JvmName("trimmedTextValue")
val EditText.trimmedText: String
    get() = ChatHelpers.getTrimmedText(this)
