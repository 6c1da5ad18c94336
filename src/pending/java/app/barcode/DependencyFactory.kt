package app.barcode

import android.content.Context
import android.content.res.Resources

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.offers.overview.data.network.retrofit.IbizaPointsApi

import com.google.gson.Gson

import app.checkout3.a3_2
import app.checkout3.q2_2
import app.checkout3.y1

import dagger.internal.Factory
import javax.inject.Provider

import app.cart3.u_2

import app.cart4.m_2

import cart.repository.k_2

import app.data2.c0_2
import app.data2.e0_2
import app.data2.k0_2
import app.data2.l0_2
import app.data2.q_2
import app.data2.s_2
import app.data2.w_2

import app.callables2.i_2

// Builds one of several dependencies from two providers; kind selects which.
class DependencyFactory(
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int,
) : Factory<Any?> {

    /**
     * Each factory fixes the kind that get() reads. Provider order must match that branch's casts,
     * or get() throws ClassCastException.
     */
    companion object {
        @JvmStatic
        fun ofModule0(contextProvider: Provider<*>): DependencyFactory {
            // Kind 0 expects the BarcodeGenerator from the first provider and the Context from the
            // second.
            val generatorProvider = BarcodeGeneratorFactory.InstanceHolder.INSTANCE
            return DependencyFactory(generatorProvider, contextProvider, 0)
        }

        @JvmStatic
        fun ofModule13(mapProvider: Provider<*>): DependencyFactory {
            // The fixed instance provider goes first and the map second, as kind 13 casts them.
            val instanceProvider = db.b_2.a_2.a
            return DependencyFactory(instanceProvider, mapProvider, 13)
        }

        @JvmStatic
        fun ofModule15(provider: Provider<*>): DependencyFactory {
            // Here the caller's provider goes first and the fixed one second, the reverse of
            // ofModule13.
            val instanceProvider = l0_2.a_2.a
            return DependencyFactory(provider, instanceProvider, 15)
        }

        @JvmStatic
        fun ofModule5(gsonProvider: tk.d_2, contextProvider: Provider<*>): DependencyFactory =
            DependencyFactory(gsonProvider, contextProvider, 5)
    }

    /**
     * Shared by kinds 5 and 14. Kind 5 takes Resources from a Context, while any other kind
     * expects the second provider to supply Resources directly.
     */
    fun createWithGsonAndResources(): s_2 {
        val kind = this.kind
        val second = secondProvider
        val first = firstProvider
        return when (kind) {
            5 -> {
                val gson = first.get() as Gson
                val context = second.get() as Context
                val resources = context.resources
                s_2(gson, resources)
            }
            else -> {
                val gson = first.get() as Gson
                val resources = second.get() as Resources
                s_2(gson, resources)
            }
        }
    }

    /**
     * Both providers are queried on every call and a new object is built each time; nothing is
     * cached here.
     */
    override fun get(): Any? {
        val kind = this.kind
        val second = secondProvider
        val first = firstProvider
        return when (kind) {
            0 -> {
                val generator = first.get() as BarcodeGenerator
                val context = second.get() as Context
                LoyaltyBarcodeRenderer(generator, context)
            }
            1 -> {
                val firstDependency = first.get() as e8.e_2
                val secondDependency = second.get() as eb.d_2
                i_2(firstDependency, secondDependency)
            }
            2 -> {
                val firstDependency = first.get() as e8.e_2
                val secondDependency = second.get() as s_2
                b8.a_2(firstDependency, secondDependency)
            }
            3 -> {
                val firstDependency = first.get() as e8.e_2
                val resources = second.get() as Resources
                d8.c_2(firstDependency, resources)
            }
            4 -> {
                val firstDependency = first.get() as ea.e_2
                val secondDependency = second.get() as e8.e_2
                r8.f_2(firstDependency, secondDependency)
            }
            5 -> createWithGsonAndResources()
            6 -> {
                val firstDependency = first.get() as ic.l_2
                val secondDependency = second.get() as wf0.a_2
                y1(firstDependency, secondDependency)
            }
            7 -> {
                val firstDependency = first.get() as ic.l_2
                val secondDependency = second.get() as tf0.c_2
                q2_2(firstDependency, secondDependency)
            }
            8 -> {
                val firstDependency = first.get() as ic.l_2
                val secondDependency = second.get() as nb0.a_2
                a3_2(firstDependency, secondDependency)
            }
            9 -> {
                val firstDependency = first.get() as m_2
                val secondDependency = second.get() as u_2
                k9.f_2(firstDependency, secondDependency)
            }
            10 -> {
                val firstDependency = first.get() as c8.d_2
                val secondDependency = second.get() as b9.f_2
                m9.m_2(firstDependency, secondDependency)
            }
            11 -> {
                val firstDependency = first.get() as c90.e_2
                val secondDependency = second.get() as w7.d_2
                bb.m_2(firstDependency, secondDependency)
            }
            12 -> {
                val firstDependency = first.get() as p7.f_2
                val secondDependency = second.get() as fb.b_2
                db.c_2(firstDependency, secondDependency)
            }
            13 -> {
                val firstDependency = first.get() as db.a_2
                val map = second.get() as Map<*, *>
                gb.a_2(firstDependency, map)
            }
            // Kind 14 takes the Resources branch, so its second provider must yield Resources and
            // not a Context.
            14 -> createWithGsonAndResources()
            15 -> {
                val firstDependency = first.get() as w_2
                val secondDependency = second.get() as k0_2
                c0_2(firstDependency, secondDependency)
            }
            16 -> {
                val firstDependency = first.get() as w7.f_2
                val secondDependency = second.get() as p7.f_2
                // The constructor takes the second dependency first. Kinds 17, 18 and 26 swap the
                // order in the same way.
                sb.b_2(secondDependency, firstDependency)
            }
            17 -> {
                val firstDependency = first.get() as w7.f_2
                val secondDependency = second.get() as p7.f_2
                sb.e_2(secondDependency, firstDependency)
            }
            18 -> {
                val firstDependency = first.get() as w7.f_2
                val secondDependency = second.get() as p7.f_2
                sb.g_2(secondDependency, firstDependency)
            }
            19 -> {
                val firstDependency = first.get() as eb.d_2
                val secondDependency = second.get() as mc.b_2
                mc.a_2(firstDependency, secondDependency)
            }
            20 -> {
                val firstDependency = first.get() as wc.c_2
                val secondDependency = second.get() as bd.b_2
                zc.c_2(firstDependency, secondDependency)
            }
            21 -> {
                val firstDependency = first.get() as jd.a_2
                val secondDependency = second.get() as q_2
                k_2(firstDependency, secondDependency)
            }
            22 -> {
                val firstDependency = first.get() as p7.f_2
                val secondDependency = second.get() as kd.a_2
                ld.a_2(firstDependency, secondDependency)
            }
            23 -> {
                val firstDependency = first.get() as md.a_2
                val secondDependency = second.get() as e0_2
                rd.d_2(firstDependency, secondDependency)
            }
            24 -> {
                val firstDependency = first.get() as de.f_2
                val secondDependency = second.get() as vb0.c_2
                ce.c_2(firstDependency, secondDependency)
            }
            25 -> {
                val firstDependency = first.get() as e8.e_2
                val secondDependency = second.get() as s_2
                de.e_2(firstDependency, secondDependency)
            }
            26 -> {
                val config = first.get() as EnvironmentConfig
                val secondDependency = second.get() as p7.f_2
                he.c_2(secondDependency, config)
            }
            27 -> {
                val firstDependency = first.get() as le.a_2
                val secondDependency = second.get() as q_2
                me.c_2(firstDependency, secondDependency)
            }
            28 -> {
                val api = first.get() as IbizaPointsApi
                val secondDependency = second.get() as e0_2
                me.s_2(api, secondDependency)
            }
            else -> {
                val firstDependency = first.get() as me.d_2
                val secondDependency = second.get() as m_2
                oe.g_2(firstDependency, secondDependency)
            }
        }
    }
}
