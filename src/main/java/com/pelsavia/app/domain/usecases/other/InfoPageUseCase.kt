/*
 * Loads an info page by its string id from the user repository and maps the repository's result to
 * InfoPageDom.
 */
package com.pelsavia.app.domain.usecases.other

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.other.InfoPageMapper
import com.pelsavia.app.models.profile.InfoPageDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class InfoPageUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val mapper: InfoPageMapper,
) : FlowResultWithParamsUseCase<String, InfoPageDom>() {

    /**
     * The params string is used directly as the page id, with no trimming and no check for an
     * empty value.
     */
    override suspend fun retrieveData(params: String): Result<InfoPageDom> =
        mapper.map(userRepo.getInfoPage(id = params))

}
