/*
 * Declares the Koin dependency graph: repositories are singletons and view models are created per
 * owner, each getting its constructor argument from the graph through get().
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.app

import com.evvotix.largekeyboard.bigkeyskeyboard.database.repository.NoteRepository
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteRepo
import com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig.RemoteViewModel
import com.evvotix.largekeyboard.bigkeyskeyboard.viewModel.NoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    val getModule = module {
        single { NoteRepository(get()) }
        viewModel { NoteViewModel(get()) }
        single { RemoteRepo() }
        viewModel { RemoteViewModel(get()) }
    }
}
