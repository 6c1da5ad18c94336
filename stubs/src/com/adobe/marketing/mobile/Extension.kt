// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the base of every SDK extension.
package com.adobe.marketing.mobile

/** The extensions hold no behaviour here: registering one only records it. */
abstract class Extension
