/*
 * Defines six fixed constants, one per feature kind, with no fields or behavior.
 */
package mlkit.feature;

public enum MlFeature
{
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
