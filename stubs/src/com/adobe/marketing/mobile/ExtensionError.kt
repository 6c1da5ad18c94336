// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: why an extension could not be registered.
package com.adobe.marketing.mobile

class ExtensionError(val errorCode: Int, val errorName: String)
