/*
 * Subclasses the open PointsHistoryUseCase with the same three dependencies and adds no behavior
 * of its own, so it runs the balance-history flow unchanged.
 */
package points.history.usecase

import points.history5.PointsBalanceMapper
import points.history4.PointsHistoryRepository
import app.platform.StringProvider

class PointsHistoryDefaultUseCase(
    pointsRepository: PointsHistoryRepository,
    stringRepository: StringProvider,
    pointsHistoryMapper: PointsBalanceMapper
) : PointsHistoryUseCase(pointsRepository, stringRepository, pointsHistoryMapper)
