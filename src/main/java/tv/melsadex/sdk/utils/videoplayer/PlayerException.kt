/*
 * An exception that carries a PlayerCodeError and builds its message from that code. codeToString
 * gives either the code's name or its numeric value. The two-argument constructor adds the cause's
 * message after a space.
 */
package tv.melsadex.sdk.utils.videoplayer

internal class PlayerException : Exception {
    internal constructor(codeError: PlayerCodeError) : super(codeToString(codeError)) {
        this.codeError = codeError
    }

    /**
     * For example, MEDIAFILE_TIMEOUT with a cause message "x" gives the message "402 x". A null
     * cause message becomes the text "null".
     */
    internal constructor(codeError: PlayerCodeError, exception: Throwable) : super(codeToString(codeError) + " " + exception.message) {
        this.codeError = codeError
    }

    internal enum class PlayerCodeError(internal val value: Int) {
        GENERAL_PLAYER_ERROR(400),
        FILE_NOT_FOUND(401),
        MEDIAFILE_TIMEOUT(402),
        UNSUPPORTED_MEDIAFILE(403),
        PB_DISPLAYING_MEDIAFILE(405),
        UNDEFINED(900),
        GENERAL_VPAID_ERROR(901)
    }

    /**
     * It is declared nullable, but both constructors assign a non-null code.
     */
    internal val codeError: PlayerCodeError?

    internal companion object {
        private fun codeToString(codeError: PlayerCodeError): String {
            when (codeError) {
                PlayerCodeError.GENERAL_PLAYER_ERROR -> return "GENERAL_PLAYER_ERROR"
                // These four codes are rendered as their number; for example, FILE_NOT_FOUND gives
                // "401". The remaining codes use their name.
                PlayerCodeError.FILE_NOT_FOUND, PlayerCodeError.MEDIAFILE_TIMEOUT, PlayerCodeError.UNSUPPORTED_MEDIAFILE, PlayerCodeError.UNDEFINED -> return codeError.value.toString()
                PlayerCodeError.PB_DISPLAYING_MEDIAFILE -> return "PB_DISPLAYING_MEDIAFILE"
                PlayerCodeError.GENERAL_VPAID_ERROR -> return "GENERAL_VPAID_ERROR"
            }
        }
    }
}
