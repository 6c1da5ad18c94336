package app.manageaddress

/**
 * The edit-address screen names the holder of its form binding, address section and view model
 * ErrorMapper; it is the same holder the add-address screen exposes as navigator2.
 */
typealias ErrorMapper = ManageAddressSdkAdapter
