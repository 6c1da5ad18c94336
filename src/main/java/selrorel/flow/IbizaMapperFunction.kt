/*
 * Turns the mapper's map into a function value; each call delegates to it.
 */
package selrorel.flow

import jalreno.JalreNoMapper as IbizaSelroRelMapper

class IbizaMapperFunction(mapper: IbizaSelroRelMapper) :
    (IbizaSelroRelMapper.Params) -> List<*> by mapper::map
