/*
 * Two process-wide mutable top-level values: an on/off flag and the current CyclePhase, starting
 * at NONE.
 */
package app.logs

import app.enums.CyclePhase

var enabled = true
var state: CyclePhase = CyclePhase.NONE
