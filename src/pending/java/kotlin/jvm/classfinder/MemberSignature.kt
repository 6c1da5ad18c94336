/*
 * Builds a single lookup key from a field or method signature.
 */
package kotlin.jvm.classfinder

import jvmmetadata.JvmMemberSignature

data class MemberSignature(val signature: String) {
    object MemberSignatureFactory {
        fun create(memberSignature: JvmMemberSignature): MemberSignature {
            return when (memberSignature) {
                is JvmMemberSignature.Field -> MemberSignature(memberSignature.name + memberSignature.desc)
                is JvmMemberSignature.Method ->
                    MemberSignature(memberSignature.name + "#" + memberSignature.desc)
            }
        }
    }
}
