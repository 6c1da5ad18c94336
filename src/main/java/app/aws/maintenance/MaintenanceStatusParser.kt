package app.aws.maintenance

import be.dralera.feature.aws.model.MaintenanceStatusResponse
import com.amazonaws.mobileconnectors.apigateway.ApiResponse
import com.google.gson.Gson

/**
 * Reads the status check's JSON body into the maintenance status that the startup loaders
 * publish.
 */
internal class MaintenanceStatusParser(private val gson: Gson = Gson()) : Function1<ApiResponse, MaintenanceStatusResponse> {
    override fun invoke(response: ApiResponse): MaintenanceStatusResponse =
        response.content.reader().use { gson.fromJson(it, MaintenanceStatusResponse::class.java) }
}
