// News endpoints of the stub backend: POST /app/newsiifl pages through a small news store
// ({"newscat","page","perpage"} -> Body.newsArticle, newest first) and GET /app/article-content/{id}
// serves one article ({"Status","Message","data":{"article":[...]}}). The store is read from
// stubs/host/data/news.json.
package stubserver

import com.google.gson.JsonParser
import java.io.File

class NewsEndpoints(private val server: StubServer) {

    class Article(val id: Long, val category: String, val title: String, val description: String,
                  val time: String) {
        /** The article page the detail screen renders. */
        val content: String get() = "<h3>$title</h3><p>$description</p><p>Published $time.</p>"
    }

    /** The news store, newest first. */
    val articles: List<Article> = JsonParser.parseString(File("stubs/host/data/news.json").readText())
        .asJsonArray.map { e ->
            val o = e.asJsonObject
            Article(o["id"].asLong, o["category"].asString, o["title"].asString, o["description"].asString,
                o["time"].asString)
        }

    init {
        server.post("/app/newsiifl") { call -> page(call) }
        server.get("/app/article-content/{id}") { call -> article(call) }
    }

    private fun page(call: StubServer.Call): StubServer.Reply {
        val category = call.str("newscat")
        val page = call.str("page")?.toIntOrNull()
        val perPage = call.str("perpage")?.toIntOrNull()
        if (category.isNullOrEmpty() || page == null || page < 1 || perPage == null || perPage !in 1..100) {
            return server.wrapped(call, "3", "newscat, page (from 1) and perpage (1-100) are required", null)
        }
        val chosen = articles.filter { it.category == category }.drop((page - 1) * perPage).take(perPage)
        if (chosen.isEmpty()) {
            return newsReply(call, "No more news", null)
        }
        return newsReply(call, "Success", mapOf("newsArticle" to chosen.map {
            mapOf("id" to it.id, "title" to it.title, "description" to it.description, "time" to it.time,
                "newsUrl" to "https://news.example/article/${it.id}")
        }))
    }

    /** The gateway wrapper with the status text the news screen shows when a page is empty. */
    private fun newsReply(call: StubServer.Call, message: String, body: Any?) = StubServer.Reply(200, mapOf(
        "Head" to mapOf("ResponseCode" to "0", "Message" to message, "statusDescription" to message,
            "RequestCode" to (call.requestCode ?: "")),
        "Body" to body
    ))

    private fun article(call: StubServer.Call): StubServer.Reply {
        val a = call.params["id"]?.toLongOrNull()?.let { id -> articles.firstOrNull { it.id == id } }
            ?: return StubServer.Reply(404, mapOf("Status" to "Failed", "Message" to "Article not found", "data" to mapOf("article" to emptyList<Any>())))
        return StubServer.Reply(200, mapOf("Status" to "Success", "Message" to "Success", "data" to mapOf(
            "article" to listOf(mapOf("id" to a.id.toString(), "title" to a.title, "published_date" to a.time, "content" to a.content)))))
    }
}
