// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the identity extension, registered by the app at start.
package com.adobe.marketing.mobile.identity

import com.adobe.marketing.mobile.Extension

class IdentityExtension : Extension()
