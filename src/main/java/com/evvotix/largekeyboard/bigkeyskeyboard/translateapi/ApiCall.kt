package com.evvotix.largekeyboard.bigkeyskeyboard.translateapi

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

import org.json.JSONArray

object ApiCall {
    fun callUrlAndParseResult(
        inputText: String,
        inputCode: String,
        outputCode: String
    ): String {

        // Shadows the parameter so the escaped text can replace it.
        var inputText = inputText
        // Trimming runs before replacing, so a trailing newline is dropped rather than turned into
        // ~~; "a&b\nc\n" becomes "a^~^b~~c".
        if (inputText.contains("&") || inputText.contains("\n")) {
            // Escape characters that would break the query string or the line handling
            inputText =
                inputText.trim { it <= ' ' }.replace("&", "^~^").trim { it <= ' ' }
                    .replace("\n", "~~")
        }

        // The text is URL-encoded as UTF-8, so "#", "+", "%" and accented letters reach the server
        // as typed; "hi there" is sent as q=hi+there.
        val url = System.getProperty("translate.base.url", "https://translate.googleapis.com/") + "translate_a/single?client=gtx&sl=$inputCode&tl=$outputCode&dt=t&q=" + URLEncoder.encode(inputText.trim { it <= ' ' }, "UTF-8") + "&ie=UTF-8&oe=UTF-8"

        val response = StringBuilder()
        try {
            val urli = URL(url)
            val con = urli.openConnection() as HttpURLConnection
            con.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0"
            )

            val `in` = BufferedReader(
                InputStreamReader(con.inputStream)
            )
            // Lines are appended without separators, so the whole body ends up as one string.
            var inputLine: String?

            while ((`in`.readLine().also { inputLine = it }) != null) {
                response.append(inputLine)
            }
            `in`.close()
            return parseResult(response.toString())

        } catch (e: Exception) {
            // A network or read failure gives an empty string, the same result as an unparseable
            // response.
            return ""
        }
    }

    /*
     * Joins the first element of every entry in the first array of the response.
     */
    private fun parseResult(inputJson: String): String {

        var textTranslated = ""

        try {
            val jsonArray1 = JSONArray(inputJson)
            // Only the first top-level array is read; later entries are ignored.
            val jsonArray2 = jsonArray1.get(0) as JSONArray
            for (i in 0 until jsonArray2.length()) {
                val jsonArray3 = jsonArray2.get(i) as JSONArray
                textTranslated += jsonArray3.get(0).toString()
            }
        } catch (e: Exception) {
        }

        // Holds whatever was joined before a parse error, so it may be partial or empty.
        return textTranslated
    }
}
