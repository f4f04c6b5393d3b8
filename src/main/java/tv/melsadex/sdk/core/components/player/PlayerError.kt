package tv.melsadex.sdk.core.components.player

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerError(
        // Error code
        val id: Int,
        // String containing the message of the player error
        val message: String,
) {

    companion object {
        /**
         * Fallback error; id 900 matches PlayerCodeError.UNDEFINED.
         */
        val undefinedError: PlayerError= PlayerError(900, "Undefined Error")
    }
}
