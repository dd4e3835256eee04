/*
 * Wraps OkHttp requests in a hybrid encryption envelope and unwraps the matching responses.
 * encryptRequest makes a fresh AES-256 key and nonce for each call. It turns the query (GET/HEAD)
 * or JSON body into plaintext and seals it with AES-GCM, binding method, path, timestamp and nonce
 * as AAD. It then encrypts the AES key with RSA-OAEP under the configured public key. The returned
 * RequestContext holds the only copy of that AES key and the AAD inputs, so it must be passed to
 * decryptResponse for the same exchange. The header-name constants are not set on the request
 * here; the encrypted key and context are returned instead.
 */
package com.renratia.qdzbwhwlkjyxgs.net_manage

import com.google.gson.JsonParser
import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The public key is parsed once at construction, so a malformed key fails here rather than on the
 * first request.
 */
class ApiEncryption(publicKeyBase64: String) {
    /**
     * Bundles the rewritten request, the Base64URL RSA-encrypted AES key and the context needed to
     * open the reply.
     */
    data class EncryptedRequest(
        val request: Request,
        val encryptedKey: String,
        val context: RequestContext
    )

    /**
     * The timestamp is in seconds. The nonce is 18 random bytes, which encode to exactly 24
     * Base64URL characters with no padding to trim.
     */
    data class RequestContext(
        val aesKey: SecretKey,
        val method: String,
        val path: String,
        val timestamp: Long,
        val nonce: String
    )

    private val publicKey = loadPublicKey(publicKeyBase64)
    /**
     * One generator is shared for keys, IVs and nonces across all calls.
     */
    private val secureRandom = SecureRandom()

    fun encryptRequest(request: Request): EncryptedRequest {
        try {
            // Locale.US keeps the case mapping independent of the device locale, since the method
            // text enters the AAD.
            val method = request.method.uppercase(Locale.US)
            // The percent-encoded path goes into the AAD, so it must match byte for byte what the
            // peer authenticates.
            val path = request.url.encodedPath
            val aesKeyBytes = randomBytes(AES_KEY_SIZE)
            val context = RequestContext(
                aesKey = SecretKeySpec(aesKeyBytes, "AES"),
                method = method,
                path = path,
                timestamp = System.currentTimeMillis() / 1000,
                nonce = base64UrlEncode(randomBytes(NONCE_SIZE))
            )
            // Methods outside these six, such as OPTIONS, fail with IOException before any
            // cryptography runs.
            val plaintext = when (method) {
                "GET", "HEAD" -> queryParametersToJson(request).toByteArray(Charsets.UTF_8)

                "POST", "PUT", "PATCH", "DELETE" -> requestBodyBytes(request)

                else -> throw IOException("Unsupported encrypted API method: $method")
            }
            val envelope = encryptEnvelope(plaintext, context)

            // GET and HEAD carry the envelope in a query parameter instead of a body
            val encryptedRequest = if (method == "GET" || method == "HEAD") {
                val encryptedQuery = base64UrlEncode(envelope.toString().toByteArray(Charsets.UTF_8))
                // query(null) drops every original parameter, so they travel only inside the
                // ciphertext, and the URL keeps a single _encrypted parameter.
                val encryptedUrl = request.url.newBuilder()
                    .query(null)
                    .addQueryParameter(ENCRYPTED_QUERY_PARAMETER, encryptedQuery)
                    .build()
                request.newBuilder()
                    .url(encryptedUrl)
                    .method(method, null)
                    .build()
            } else {
                // The body is replaced by the envelope JSON, so the original body's content type
                // is not kept.
                request.newBuilder()
                    .method(method, envelope.toString().toRequestBody(JSON_MEDIA_TYPE))
                    .build()
            }
            return EncryptedRequest(
                request = encryptedRequest,
                encryptedKey = encryptAesKey(aesKeyBytes),
                context = context
            )
        } catch (e: IOException) {
            // IOExceptions pass through unchanged, while other failures such as provider or JSON
            // errors are wrapped, so callers only ever see IOException.
            throw e
        } catch (e: Exception) {
            throw IOException("Failed to encrypt API request", e)
        }
    }

    fun decryptResponse(response: Response, context: RequestContext): Response {
        // A missing header or any value other than v1 (case-insensitive) leaves the response
        // untouched and unread.
        if (!response.header(HEADER_ENCRYPTION).equals(PROTOCOL_VERSION, ignoreCase = true)) return response
        try {
            val keyId = response.header(HEADER_KEY_ID)
            if (keyId != KEY_ID) throw IOException("Unexpected encrypted response key id: $keyId")
            val raw = response.body?.bytes() ?: throw IOException("Encrypted API response has no body")
            val root = JsonParser.parseString(raw.toString(Charsets.UTF_8))
            if (root !is JsonObject) throw IllegalStateException("Not a JSON Object: $root")
            // A missing "v" yields null, which fails this check; a non-numeric "v" throws and is
            // wrapped below.
            if (root["v"]?.asInt != 1) throw IOException("Unsupported encrypted response envelope version")
            val iv = decodeBase64Url(root.getAsJsonPrimitive("iv").asString)
            val data = decodeBase64Url(root.getAsJsonPrimitive("data").asString)
            val tag = decodeBase64Url(root.getAsJsonPrimitive("tag").asString)
            // Lengths are checked before decryption so malformed envelopes are rejected with a
            // clear message.
            if (iv.size != IV_SIZE || tag.size != TAG_SIZE) {
                throw IOException("Invalid encrypted response envelope")
            }
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, context.aesKey, GCMParameterSpec(TAG_BITS, iv))
            cipher.updateAAD(responseAad(context, response.code))
            // Java's GCM expects the ciphertext followed by the tag, so the split fields are
            // joined again; a wrong key, AAD or tag throws AEADBadTagException, which becomes
            // IOException.
            val plaintext = cipher.doFinal(data + tag)
            // The decrypted JSON replaces the body, so stale length and encoding headers are
            // removed.
            return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .header("Content-Type", JSON_MEDIA_TYPE.toString())
                .body(plaintext.toResponseBody(JSON_MEDIA_TYPE))
                .build()
        } catch (e: IOException) {
            // The response is closed on every failure path so its connection is released before
            // rethrowing.
            response.close()
            throw e
        } catch (e: Exception) {
            response.close()
            throw IOException("Failed to decrypt API response", e)
        }
    }

    /**
     * The explicit spec pins MGF1 to SHA-256 as well, instead of relying on the provider's default
     * for this transformation name.
     */
    private fun encryptAesKey(aesKeyBytes: ByteArray): String {
        val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
        val spec = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, spec)
        return base64UrlEncode(cipher.doFinal(aesKeyBytes))
    }

    private fun encryptEnvelope(plaintext: ByteArray, context: RequestContext): JsonObject {
        // A new 12-byte IV is drawn for every encryption.
        val iv = randomBytes(IV_SIZE)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, context.aesKey, GCMParameterSpec(TAG_BITS, iv))
        cipher.updateAAD(requestAad(context))
        val output = cipher.doFinal(plaintext)
        // doFinal returns the ciphertext with the 16-byte tag appended. For example, a 20-byte
        // plaintext gives 36 bytes: data is bytes 0 to 20 and the tag is bytes 20 to 36.
        val encrypted = output.copyOfRange(0, output.size - TAG_SIZE)
        val tag = output.copyOfRange(output.size - TAG_SIZE, output.size)
        return JsonObject().apply {
            addProperty("iv", base64UrlEncode(iv))
            addProperty("data", base64UrlEncode(encrypted))
            addProperty("tag", base64UrlEncode(tag))
        }
    }

    /**
     * Example: ?a=1&b=2&b=3 becomes {"a":"1","b":["2","3"]}, and a request with no query becomes
     * {}.
     */
    private fun queryParametersToJson(request: Request): String {
        val payload = JsonObject()
        request.url.queryParameterNames.forEach { name ->
            val values = request.url.queryParameterValues(name)
            when (values.size) {
                0 -> payload.add(name, JsonNull.INSTANCE)
                1 -> payload.addProperty(name, values.first())
                else -> {
                    val array = JsonArray()
                    values.forEach { array.add(it) }
                    payload.add(name, array)
                }
            }
        }
        return payload.toString()
    }

    private fun requestBodyBytes(request: Request): ByteArray {
        // A missing or empty body is sent as {} so the server always receives a JSON object.
        val body = request.body ?: return EMPTY_JSON_OBJECT
        val buffer = Buffer()
        body.writeTo(buffer)
        val bytes = buffer.readByteArray()
        if (bytes.isEmpty()) return EMPTY_JSON_OBJECT
        // The body is parsed only to confirm it is a JSON object; the original bytes are returned
        // unchanged.
        try {
            val parsed = JsonParser.parseString(bytes.toString(Charsets.UTF_8))
            if (parsed !is JsonObject) {
                throw IOException("Encrypted API request body must be a JSON object")
            }
        } catch (e: Exception) {
            if (e is IOException) throw e
            throw IOException("Encrypted API request body must be a JSON object", e)
        }
        return bytes
    }

    /**
     * Fields are joined with newlines, e.g. v1, request, app-v1, POST, /api/x, 1700000000 and the
     * nonce. Changing any field or their order changes the AAD, so the tag no longer verifies on
     * the other side.
     */
    private fun requestAad(context: RequestContext): ByteArray = listOf(
        PROTOCOL_VERSION,
        "request",
        KEY_ID,
        context.method,
        context.path,
        context.timestamp.toString(),
        context.nonce
    ).joinToString("\n").toByteArray(Charsets.UTF_8)

    /**
     * The "response" label and the status code are bound in, so a request envelope cannot pass as
     * a response and a changed status fails authentication.
     */
    private fun responseAad(context: RequestContext, status: Int): ByteArray = listOf(
        PROTOCOL_VERSION,
        "response",
        KEY_ID,
        context.method,
        context.path,
        status.toString(),
        context.timestamp.toString(),
        context.nonce
    ).joinToString("\n").toByteArray(Charsets.UTF_8)

    private fun randomBytes(size: Int): ByteArray = ByteArray(size).also(secureRandom::nextBytes)

    /**
     * Padding is stripped; for example, 12 IV bytes encode to 16 characters.
     */
    private fun base64UrlEncode(bytes: ByteArray): String =
        bytes.toByteString().base64Url().trimEnd('=')

    /**
     * Okio's decoder returns null for invalid input, and that null is turned into IOException
     * here.
     */
    private fun decodeBase64Url(value: String): ByteArray =
        value.decodeBase64()?.toByteArray() ?: throw IOException("Invalid Base64URL value")

    /**
     * Accepts either bare Base64 or PEM-armored text and expects an X.509 SubjectPublicKeyInfo
     * encoding.
     */
    private fun loadPublicKey(publicKeyBase64: String): PublicKey {
        val cleaned = publicKeyBase64
            .replace("-----BEGIN PUBLIC KEY-----", "")
            .replace("-----END PUBLIC KEY-----", "")
            .replace("\\s".toRegex(), "")
        require(cleaned.isNotEmpty()) { "API public key is empty" }
        val keyBytes = cleaned.decodeBase64()?.toByteArray()
            ?: throw IllegalArgumentException("API public key is not valid Base64")
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    }

    companion object {
        const val PROTOCOL_VERSION = "v1"
        const val KEY_ID = "app-v1"
        const val HEADER_ENCRYPTED_KEY = "X-Api-Encrypted-Key"
        const val HEADER_NONCE = "X-Api-Nonce"
        const val HEADER_TIMESTAMP = "X-Api-Timestamp"
        const val HEADER_ENCRYPTION = "X-Api-Encryption"
        const val HEADER_KEY_ID = "X-Api-Key-Id"
        private const val ENCRYPTED_QUERY_PARAMETER = "_encrypted"

        /**
         * 32 bytes selects AES-256.
         */
        private const val AES_KEY_SIZE = 32

        private const val IV_SIZE = 12

        /**
         * TAG_SIZE in bytes and TAG_BITS must describe the same 128-bit tag, or the split in
         * encryptEnvelope and the size check in decryptResponse break.
         */
        private const val TAG_SIZE = 16

        private const val TAG_BITS = 128

        private const val NONCE_SIZE = 18

        private const val RSA_TRANSFORMATION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

        private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"

        private val EMPTY_JSON_OBJECT = "{}".toByteArray(Charsets.UTF_8)

        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
