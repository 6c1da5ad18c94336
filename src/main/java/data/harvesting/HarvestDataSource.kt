/*
 * Use case that takes one harvest record and returns a Completable.
 */
package data.harvesting

import harvest2.DataHarvestInfo
import io.reactivex.Completable
import app.checkout2.UseCase

interface HarvestDataSource : UseCase<Completable, DataHarvestInfo>
