package app.cycle3

import kotlin.jvm.internal.Ref

suspend fun MatchChecker(found: Ref.BooleanRef, viewModel: CycleViewModel, itemName: String) {
        // Reloads first; the name match is exact and case-sensitive.
        val medicineList = viewModel.repository.reload()
        // True when any stored medicine carries the given name
        found.element = medicineList.any { it.medicineName == itemName }
    }
