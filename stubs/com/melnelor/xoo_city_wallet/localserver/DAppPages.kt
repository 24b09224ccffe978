// The DApp browser's favicon service (GET /s2/favicons?domain=<site>&sz=<px>), standing in for the
// public one: each site gets a square icon of its own colour (from the site's host name), as a PNG
// of the asked size.
package com.melnelor.xoo_city_wallet.localserver

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URI
import java.net.URLDecoder
import javax.imageio.ImageIO

object DAppPages {

    /** The host of [site] (a URL or a bare host name), lower case. */
    fun hostOf(site: String): String {
        val s = URLDecoder.decode(site, "UTF-8").trim()
        val host = try {
            URI(if (s.contains("://")) s else "https://$s").host
        } catch (e: Exception) {
            null
        }
        return (host ?: s).lowercase()
    }

    fun favicon(site: String, size: Int): ByteArray {
        val host = hostOf(site)
        val hue = (host.hashCode().toLong() and 0xffffffffL) % 360 / 360f
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor(hue, 0.55f, 0.85f)
        g.fillRect(0, 0, size, size)
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return out.toByteArray()
    }

    fun register(server: LocalServer) {
        server.route("GET", "/s2/favicons") { request ->
            val domain = request.query["domain"]
            if (domain.isNullOrBlank()) {
                HttpReply.error(400, "domain missing")
            } else {
                val size = request.query["sz"]?.toIntOrNull()?.coerceIn(16, 256) ?: 16
                HttpReply(200, "image/png", favicon(domain, size))
            }
        }
    }
}
