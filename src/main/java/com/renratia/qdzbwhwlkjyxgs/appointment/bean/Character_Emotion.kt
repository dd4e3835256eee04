/*
 * Pairs a fixed reason with an emotion that can change later.
 */
package com.renratia.qdzbwhwlkjyxgs.appointment.bean

data class Character_Emotion(val reason:String,var emotion:String)
