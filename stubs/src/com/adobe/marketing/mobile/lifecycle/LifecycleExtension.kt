// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the lifecycle extension, registered by the app at start.
package com.adobe.marketing.mobile.lifecycle

import com.adobe.marketing.mobile.Extension

class LifecycleExtension : Extension()
