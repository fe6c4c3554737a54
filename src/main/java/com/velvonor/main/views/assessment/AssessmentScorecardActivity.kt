package com.velvonor.main.views.assessment

import app.base.BaseActivity

/**
 * Score card screen, named only by its DI subcomponent (the attempt screen says the score card is
 * coming soon): an empty screen until that job is done.
 */
class AssessmentScorecardActivity : BaseActivity()
