package be.dralera.feature.ibiza.empties.data.network.retrofit

import androidx.annotation.Keep

import aw0.b_2

import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest

import httpannotations.a_2
import httpannotations.o_2
import httpannotations.s_2

@Keep
interface IbizaEmptiesApi {

    @o_2("adws/v2/store.example/customers/{customerId}/empties/identify")
    fun identifyEmpties(
        @s_2("customerId") customerId: String,
        @a_2 body: QrDataRequest
    ) : b_2
}
