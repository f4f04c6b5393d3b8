package tv.melsadex.sdk.core.components.player

import com.squareup.moshi.JsonClass
import tv.melsadex.sdk.utils.videoplayer.PlayerException.PlayerCodeError

@JsonClass(generateAdapter = true)
data class PlayerError(
        // Error code
        val id: Int,
        // String containing the message of the player error
        val message: String,
) {

    companion object {
        val undefinedError: PlayerError= PlayerError(PlayerCodeError.UNDEFINED.value, "Undefined Error")
    }
}
