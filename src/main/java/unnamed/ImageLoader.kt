package unnamed

import android.content.Context

/** Vehicle marker icons are drawn from the vehicle's status; this holds the context they are drawn in. */
class ImageLoader(val context: Context)
