package com.base.architecture.io.datalayer.firebase

import java.security.SecureRandom
import kotlin.jvm.internal.Ref
import kotlin.random.asKotlinRandom

private val codeRandom = SecureRandom().asKotlinRandom()

fun generateCode(viewModel: FirebaseViewModel, newCode: Ref.ObjectRef<String>) {
     // Five picks from 35 symbols give 52,521,875 possible codes; redraw until none in
     // firebaseCodes matches.
     do {
        newCode.element = (1..5)
            .map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ123456789".random(codeRandom) }
            .joinToString("")
    } while (viewModel.isCodeDuplicate(newCode.element, viewModel.repo.firebaseCodes))
}

/**
 * The work FirebaseViewModel.generateCode runs: onCode gets a new code that is not among the codes
 * loaded by populateAllCodes; onNoCode runs when none was drawn.
 */
fun codeGenerationWork(viewModel: FirebaseViewModel, onCode: (String) -> Unit, onNoCode: () -> Unit) {
    val newCode = Ref.ObjectRef<String>()
    newCode.element = ""
    generateCode(viewModel, newCode)
    if (newCode.element.isNotEmpty()) onCode(newCode.element) else onNoCode()
}
