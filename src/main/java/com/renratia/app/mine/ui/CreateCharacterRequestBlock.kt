/*
 * Wraps the arguments for one of three request-body builders in a callable that takes a
 * BodyRequest and forwards it, with the stored fields, to the builder that kind picks. The
 * activity-typed constructor always sets kind to 2, while the all-string constructor takes kind
 * from its caller. invoke then casts the generic fields back to the types its branch needs.
 */
package com.renratia.app.mine.ui

import com.drake.net.request.BodyRequest
import com.renratia.qdzbwhwlkjyxgs.mine.bean.CreateCharacterBean
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class CreateCharacterRequestBlock : Function1<BodyRequest, Any?> {
    val kind: Int
    val target: Any
    val name: String
    val gender: String
    val avatar: String
    val extra: Serializable
    val bean: Serializable
    val json: Any

    constructor(
        target: CreateVirtualCharacterActivity,
        name: String,
        gender: String,
        avatar: String,
        extra: Ref.ObjectRef<*>,
        bean: CreateCharacterBean,
        json: JSONObject
    ) {
        this.kind = 2
        this.target = target
        this.name = name
        this.gender = gender
        this.avatar = avatar
        this.extra = extra
        this.bean = bean
        this.json = json
    }

    /**
     * Any kind other than 0 or 1 falls to the last branch, whose casts succeed only for fields set
     * by the activity-typed constructor, so a block built from strings must use kind 0 or 1.
     */
    override fun invoke(p1: BodyRequest): Any? {
        return when (kind) {
            0 -> buildTextCheckParams(name, gender, avatar, target as String, extra as String, bean as String, json as String, p1)
            1 -> putCheckTextFields(name, gender, avatar, target as String, extra as String, bean as String, json as String, p1)
            else -> buildStoryAddParams(
                target as CreateVirtualCharacterActivity,
                name,
                gender,
                avatar,
                extra as Ref.ObjectRef<*>,
                bean as CreateCharacterBean,
                json as JSONObject,
                p1
            )
        }
    }

    constructor(
        name: String,
        gender: String,
        avatar: String,
        target: String,
        extra: String,
        bean: String,
        json: String,
        kind: Int
    ) {
        this.kind = kind
        this.name = name
        this.gender = gender
        this.avatar = avatar
        this.target = target
        this.extra = extra
        this.bean = bean
        this.json = json
    }
}
