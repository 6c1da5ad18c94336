// Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: told when registering an extension fails.
package com.adobe.marketing.mobile;

public interface ExtensionErrorCallback<T> {
    void error(T extensionError);
}
