// Replacement for Drake Net's request methods (com.drake.net.request.Method; the library is not served).
package com.drake.net.request

enum class Method { GET, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH, POST }
