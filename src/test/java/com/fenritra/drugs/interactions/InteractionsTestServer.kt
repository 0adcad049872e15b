package com.fenritra.drugs.interactions

import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.Interactions
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * A small interactions service on 127.0.0.1 for the tests: search filters its drugs and active
 * ingredients by the query and pages them by 20; interactions are the known pairs among the
 * requested ids; an article is looked up by its id. status, when set, is answered to every request instead.
 */
class InteractionsTestServer(
    private val ingredients: List<InteractionActiveIngredient> = emptyList(),
    private val drugs: List<InteractionDrug> = emptyList(),
    private val interactions: List<Interaction> = emptyList(),
    private val articles: Map<String, InteractionArticle> = emptyMap(),
) {
    var status: Int? = null
    val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply {
        server.createContext("/") { exchange -> handle(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        requests += uri.toString()
        status?.let { return respond(exchange, it, "{\"error\":\"failed\"}") }
        val params = query(uri.rawQuery)
        when (uri.path) {
            "/interactions/search" -> {
                val q = params["query"].orEmpty().first().lowercase()
                val page = params["page"]!!.first().toInt()
                val hits = ingredients.filter { it.name.lowercase().contains(q) }.map { it as Any } +
                    drugs.filter { it.registeredName.lowercase().contains(q) }
                val pageHits = hits.drop((page - 1) * 20).take(20)
                respond(
                    exchange, 200,
                    Gson().toJson(
                        InteractionSearchResult(
                            drugs = pageHits.filterIsInstance<InteractionDrug>(),
                            activeIngredients = pageHits.filterIsInstance<InteractionActiveIngredient>(),
                        ),
                    ),
                )
            }
            "/interactions" -> {
                val ids = params["drug_ix_ids"].orEmpty() + params["active_ingredient_ix_ids"].orEmpty()
                val found = interactions.filter {
                    it.interactionItem1.ixId in ids && it.interactionItem2.ixId in ids
                }
                respond(exchange, 200, Gson().toJson(Interactions(found)))
            }
            else -> {
                val article = articles[uri.path.removePrefix("/interactions/articles/")]
                if (uri.path.startsWith("/interactions/articles/") && article != null) {
                    respond(exchange, 200, Gson().toJson(article))
                } else {
                    respond(exchange, 404, "{}")
                }
            }
        }
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split("&").filter { it.contains("=") }.groupBy(
            { URLDecoder.decode(it.substringBefore("="), "UTF-8") },
            { URLDecoder.decode(it.substringAfter("="), "UTF-8") },
        )

    private fun respond(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
