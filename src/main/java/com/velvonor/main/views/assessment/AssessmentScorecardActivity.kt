package com.velvonor.main.views.assessment

import app.base.BaseActivity

/**
 * Score card screen, named only by its DI subcomponent: an empty screen, as the attempt screen
 * says the score card is coming soon.
 */
class AssessmentScorecardActivity : BaseActivity()
