package ag

/** A helpful tip on the loading screen: an icon and a text. */
data class TipItem(val iconRes: Int, val text: String)
