// Stand-in for the servers the app calls (EVM and Solana JSON-RPC with their enhanced methods, the
// wallet API, token lists, Binance Pay), none of which can be reached here. One small HTTP server
// on 127.0.0.1 (the JDK's com.sun.net.httpserver) answers them from its own in-memory ChainState:
// balances, tokens, NFTs, prices and the transactions it has accepted (decoded, checked and
// applied with web3j and Bouncy Castle). The app reaches it because its base-URL settings name it.
package com.melnelor.xoo_city_wallet.localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The server. JSON-RPC is posted to `/evm-chain` (EVM) and `/solana` (Solana), with or without a
 * trailing path; other paths are plain HTTP routes ([route]). The chain a call is for comes from
 * the `chainId` query parameter, else a numeric path segment after the prefix (`/evm-chain/5/`,
 * for clients whose endpoint can't carry a query), else a `chainId` member of the body, else a
 * numeric `id` when the body also has a `requestId` (the app's ReqBody) or when it names a chain
 * the state has, else the state's default chain of that family.
 *
 * Later parts add methods with `server.evm.register(name, handler)` /
 * `server.solana.register(...)` and paths with [route].
 */
class LocalServer @JvmOverloads constructor(
    val state: ChainState = ChainState(),
    port: Int = 0,
) : Closeable {

    val evm = RpcDispatcher(ChainFamily.EVM)
    val solana = RpcDispatcher(ChainFamily.SOLANA)

    private class Route(val method: String, val prefix: String, val handler: RouteHandler)

    private val routes = CopyOnWriteArrayList<Route>()
    private val rpcPaths = CopyOnWriteArrayList<Pair<String, ChainFamily>>()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "local-server").apply { isDaemon = true }
    }

    /** Every JSON-RPC method and HTTP path served so far, newest last (for tests to look at). */
    val calls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        rpcPath("/evm-chain", ChainFamily.EVM)
        rpcPath("/solana", ChainFamily.SOLANA)
        EvmMethods.register(this)
        SolanaMethods.register(this)
        WalletApi.register(this)
        AaMethods.register(this)
        AuthApi.register(this)
        AuthCoreApi.register(this)
        SwapBridgeMethods.register(this)
        DAppPages.register(this)
        server.createContext("/") { exchange -> serve(exchange) }
        server.executor = executor
    }

    val port: Int get() = server.address.port

    /** `http://127.0.0.1:<port>`, with no trailing slash. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): LocalServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    override fun close() = stop()

    /** A plain HTTP route; the longest matching path prefix wins. [method] "*" takes any method. */
    fun route(method: String, pathPrefix: String, handler: RouteHandler) {
        routes.add(Route(method.uppercase(), pathPrefix.trimEnd('/').ifEmpty { "/" }, handler))
    }

    /** POSTs under [pathPrefix] are JSON-RPC calls for [family]. */
    fun rpcPath(pathPrefix: String, family: ChainFamily) {
        rpcPaths.add(pathPrefix.trimEnd('/') to family)
    }

    private fun matches(path: String, prefix: String): Boolean =
        prefix == "/" || path == prefix || path.startsWith("$prefix/")

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val request = readRequest(exchange)
            dispatch(request)
        } catch (e: Exception) {
            HttpReply.error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    private fun readRequest(exchange: HttpExchange): HttpRequest {
        val uri = exchange.requestURI
        val query = mutableMapOf<String, String>()
        uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
            val value = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            query[key] = value
        }
        val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "") }
        val body = exchange.requestBody.use { it.readBytes() }.toString(Charsets.UTF_8)
        return HttpRequest(exchange.requestMethod.uppercase(), uri.path ?: "/", query, headers, body)
    }

    /** Answers one request without the network; tests may call it directly. */
    fun dispatch(request: HttpRequest): HttpReply {
        val route = routes
            .filter { (it.method == "*" || it.method == request.method) && matches(request.path, it.prefix) }
            .maxByOrNull { it.prefix.length }
        if (route != null) {
            calls.add("${request.method} ${request.path}")
            return route.handler.handle(request)
        }
        val family = rpcPaths.filter { matches(request.path, it.first) }.maxByOrNull { it.first.length }?.second
        if (family != null && request.method == "POST") return HttpReply.json(answerRpc(family, request))
        return HttpReply.error(404, "no route for ${request.method} ${request.path}")
    }

    private fun answerRpc(family: ChainFamily, request: HttpRequest): JsonElement {
        val body = try {
            request.json()
        } catch (e: JsonSyntaxException) {
            return rpcError(JsonNull.INSTANCE, RpcException(-32700, "Parse error"))
        }
        if (body.isJsonArray) {
            return JsonArray().apply { body.asJsonArray.forEach { add(answerOne(family, it, request)) } }
        }
        return answerOne(family, body, request)
    }

    private fun answerOne(family: ChainFamily, element: JsonElement, request: HttpRequest): JsonElement {
        if (!element.isJsonObject) return rpcError(JsonNull.INSTANCE, RpcException(-32600, "Invalid Request"))
        val call = element.asJsonObject
        val id = call.get("id") ?: JsonNull.INSTANCE
        val method = call.str("method") ?: return rpcError(id, RpcException(-32600, "Invalid Request: no method"))
        calls.add(method)
        val dispatcher = if (family == ChainFamily.EVM) evm else solana
        val handler = dispatcher.find(method)
            ?: return rpcError(id, RpcException(-32601, "Method not found: $method"))
        return try {
            val chainId = chainIdOf(family, call, request)
            val result = synchronized(state) {
                handler.handle(RpcCall(method, Params.of(call.get("params")), chainId, state, request))
            }
            JsonObject().apply {
                addProperty("jsonrpc", "2.0")
                add("id", id)
                add("result", jsonOf(result))
            }
        } catch (e: RpcException) {
            rpcError(id, e)
        } catch (e: Exception) {
            rpcError(id, RpcException(-32603, "Internal error: $e"))
        }
    }

    private fun chainIdOf(family: ChainFamily, call: JsonObject, request: HttpRequest): Long {
        request.query["chainId"]?.let { return parseQuantity(it).toLong() }
        val prefix = rpcPaths.filter { matches(request.path, it.first) }.maxByOrNull { it.first.length }?.first ?: ""
        request.path.removePrefix(prefix).trim('/').substringBefore('/').toLongOrNull()?.let { return it }
        call.get("chainId")?.takeIf { it.isJsonPrimitive }?.let { return toBigInteger(it).toLong() }
        val id = call.get("id")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asLong
        // The app's ReqBody puts the chain id in "id" and its own call id in "requestId".
        if (id != null && (call.has("requestId") || state.hasChain(family, id))) return id
        return state.defaultChainId(family)
    }

    private fun rpcError(id: JsonElement, e: RpcException): JsonElement = JsonObject().apply {
        addProperty("jsonrpc", "2.0")
        add("id", id)
        add("error", JsonObject().apply {
            addProperty("code", e.code)
            addProperty("message", e.message)
            if (e.data != null) add("data", jsonOf(e.data))
        })
    }

    companion object {
        /** Starts a server on 127.0.0.1:[port] (0 = any free port) over [state]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int, state: ChainState = ChainState()): LocalServer = LocalServer(state, port).start()

        /** Runs a server in the foreground: `LocalServer [port]` (default 8545). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8545)
            println("local server on ${server.baseUrl} (EVM JSON-RPC at /evm-chain, Solana at /solana)")
            Thread.currentThread().join()
        }

        /** Reads a JSON body, for route handlers. */
        @JvmStatic
        fun parse(text: String): JsonElement = JsonParser.parseString(text)
    }
}
