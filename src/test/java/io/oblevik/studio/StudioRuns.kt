package io.oblevik.studio

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.springframework.boot.runApplication
import org.springframework.context.ConfigurableApplicationContext

/** Starts the service as its main does, on a free port, with [args] over the shipped settings. */
fun startStudio(vararg args: String): ConfigurableApplicationContext =
    runApplication<StudioApplication>("--server.port=0", *args)

fun ConfigurableApplicationContext.get(path: String): HttpResponse<String> =
    HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI("http://localhost:${environment.getProperty("local.server.port")}$path")).build(),
        HttpResponse.BodyHandlers.ofString(),
    )

/** The configuration report's lines, section names flush left, entries indented. */
fun reportLines(output: CharSequence): List<String> =
    Regex("ConfigurationLogger\\s+: (.*)").findAll(output).map { it.groupValues[1].trimEnd() }.toList()
