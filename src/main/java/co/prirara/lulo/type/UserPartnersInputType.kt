/*
 * Serializes a set of partner-preference filters into a GraphQL input object, writing only the
 * filters the caller has set. Each property is wrapped in an Input, and the marshaller checks its
 * defined flag before writing. Unset properties are left out of the request. Set properties are
 * written under the same key, in declaration order. List filters and the two string height bounds
 * are written as ID custom scalars, and the two centimetre bounds are written as plain ints.
 */
package co.prirara.lulo.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Holds 24 filters: 20 string lists, 2 string height bounds and 2 integer centimetre bounds. Every
 * one defaults to Input.absent(), so an instance built with no arguments serializes to an empty
 * object. Being a data class, two instances are equal only when every Input wrapper compares
 * equal.
 */
data class UserPartnersInputType(
  val language: Input<List<String>> = Input.absent(),
  val relationshipStatus: Input<List<String>> = Input.absent(),
  val bodyType: Input<List<String>> = Input.absent(),
  val heightFrom: Input<String> = Input.absent(),
  val heightTo: Input<String> = Input.absent(),
  val cmHeightFrom: Input<Int> = Input.absent(),
  val cmHeightTo: Input<Int> = Input.absent(),
  val hairColor: Input<List<String>> = Input.absent(),
  val eyeColor: Input<List<String>> = Input.absent(),
  val kidsAtHome: Input<List<String>> = Input.absent(),
  val wantsKids: Input<List<String>> = Input.absent(),
  val ethnicity: Input<List<String>> = Input.absent(),
  val education: Input<List<String>> = Input.absent(),
  val occupation: Input<List<String>> = Input.absent(),
  val religion: Input<List<String>> = Input.absent(),
  val smokes: Input<List<String>> = Input.absent(),
  val drinks: Input<List<String>> = Input.absent(),
  val politicalViews: Input<List<String>> = Input.absent(),
  val income: Input<List<String>> = Input.absent(),
  val intent: Input<List<String>> = Input.absent(),
  val tribe: Input<List<String>> = Input.absent(),
  val role: Input<List<String>> = Input.absent(),
  val sexuality: Input<List<String>> = Input.absent(),
  val gender: Input<List<String>> = Input.absent()
) : InputType {
  /**
   * The returned marshaller reads the properties only when the writer invokes it, not when the
   * instance is built. For example, setting only gender to a two-item list yields one "gender" key
   * holding two ID items, and the other 23 keys are omitted.
   */
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (language.defined) {
      writer.writeList("language", language.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            // Each string goes through the ID custom-scalar path, not writeString. An empty list
            // still writes the key with zero items, because forEach simply adds nothing.
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    // The same pattern repeats for every list filter below: check defined, map null to null,
    // otherwise emit each element as an ID.
    if (relationshipStatus.defined) {
      writer.writeList("relationshipStatus", relationshipStatus.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (bodyType.defined) {
      writer.writeList("bodyType", bodyType.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    // Although it holds a height, heightFrom is sent as an ID scalar string. A null value in a
    // defined Input is passed straight to writeCustom.
    if (heightFrom.defined) {
      writer.writeCustom("heightFrom", CustomType.ID, heightFrom.value)
    }
    if (heightTo.defined) {
      writer.writeCustom("heightTo", CustomType.ID, heightTo.value)
    }
    // The centimetre bounds are the only integer fields, and writeInt receives the nullable value
    // as it stands. Nothing here compares cmHeightFrom with cmHeightTo, so an inverted range is
    // written unchanged.
    if (cmHeightFrom.defined) {
      writer.writeInt("cmHeightFrom", cmHeightFrom.value)
    }
    if (cmHeightTo.defined) {
      writer.writeInt("cmHeightTo", cmHeightTo.value)
    }
    // The key strings must match the input field names of the server's schema exactly, because
    // they are written verbatim.
    if (hairColor.defined) {
      writer.writeList("hairColor", hairColor.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (eyeColor.defined) {
      writer.writeList("eyeColor", eyeColor.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (kidsAtHome.defined) {
      writer.writeList("kidsAtHome", kidsAtHome.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (wantsKids.defined) {
      writer.writeList("wantsKids", wantsKids.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    // As with the other lists, duplicate entries are not removed and each element is written as
    // its own ID item.
    if (ethnicity.defined) {
      writer.writeList("ethnicity", ethnicity.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (education.defined) {
      writer.writeList("education", education.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (occupation.defined) {
      writer.writeList("occupation", occupation.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (religion.defined) {
      writer.writeList("religion", religion.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (smokes.defined) {
      writer.writeList("smokes", smokes.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (drinks.defined) {
      writer.writeList("drinks", drinks.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (politicalViews.defined) {
      writer.writeList("politicalViews", politicalViews.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (income.defined) {
      writer.writeList("income", income.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (intent.defined) {
      writer.writeList("intent", intent.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    // The order of these blocks sets the order of keys in the serialized object. The order has no
    // effect on which keys appear.
    if (tribe.defined) {
      writer.writeList("tribe", tribe.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (role.defined) {
      writer.writeList("role", role.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    if (sexuality.defined) {
      writer.writeList("sexuality", sexuality.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
    // This is the last filter written, and it follows the same absent, null and list rules as the
    // other list properties.
    if (gender.defined) {
      writer.writeList("gender", gender.value?.let { list ->  InputFieldWriter.ListWriter { listItem ->
          list.forEach {
            // After this final element the writer closes the object, and nothing is validated or
            // returned beyond what was written.
            listItem.writeCustom(CustomType.ID, it)
          }
        }
      })
    }
  }
}
