// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the signal extension, registered by the app at start.
package com.adobe.marketing.mobile.signal.internal

import com.adobe.marketing.mobile.Extension

class SignalExtension : Extension()
