// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the analytics extension, registered by the app at start.
package com.adobe.marketing.mobile.analytics.internal

import com.adobe.marketing.mobile.Extension

class AnalyticsExtension : Extension()
