// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: thrown when the SDK is used before it was given the application.
package com.adobe.marketing.mobile

class InvalidInitException : Exception("MobileCore.setApplication has not been called")
