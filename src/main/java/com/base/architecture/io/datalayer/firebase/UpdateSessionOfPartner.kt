/*
 * Delegates the partner session update to the repository's database write.
 */
package com.base.architecture.io.datalayer.firebase

suspend fun updateSessionOfPartner(viewModel: FirebaseViewModel){
    viewModel.repo.updateSessionInDb()
}
