package sizing

/**
 * What TextFieldHelper.measureBounds measures into; the base helper measures nothing.
 */
interface SizeTarget
