package app.faculty.schedule

import androidx.lifecycle.Observer
import com.velvonor.main.data.model.faculty.TodoData

class TodoDataObserver<T>(private val binding : TodoFragment) : Observer<T>
{
    override fun onChanged(data : T)
    {
        // Null data clears both the lecture pages and the date label.
        val d = data as TodoData?
        binding.adapter.lectures = d?.lectures
        binding.adapter.notifyDataSetChanged()

        binding.getBinding().titleText.text = d?.getLectureDayLabel()
    }
}
