/*
 * A comment with its author, Comment list and likes; only like_count, liked and likes can be
 * reassigned.
 */
package com.renratia.qdzbwhwlkjyxgs.msg.bean

data class ItemComment(val author:Author, val author_type:Int,val comment_count:Int,val comments:ArrayList<Comment>,val content:String,val id:String,val image_url:String,var like_count:Int,var liked:Int,var likes:ArrayList<CommentLike>,val location:String,val published_at:Long)
