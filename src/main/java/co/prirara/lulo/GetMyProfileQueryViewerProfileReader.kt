/*
 * Reads GetMyProfileQuery.Profile by delegating to Profile's companion invoke and passes the
 * reader unchanged.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Profile
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryViewerProfileReader : Function1<ResponseReader, Profile> {
    override fun invoke(reader: ResponseReader): Profile {

        return Profile.invoke(reader)
      }
  }
